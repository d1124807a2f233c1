/*
 * Dagger module that builds the network layer. It creates an authentication config from the
 * application context and two Retrofit clients that share one base URL but differ in HTTP client
 * and JSON handling. It also creates one object per remote API interface. Every binding is
 * @Singleton, so each object is built once per component and then shared. Most API objects come
 * from BaseCloud.createCloud given the interface class. The account-config and activation
 * interfaces are instead bound to injected cloud classes.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.accountconfig.AccountConfigAPI;
import ch.klara.pos.data.accountconfig.AccountConfigCloud;
import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.cloud.ActivateCloud;
import ch.klara.pos.data.appointment.cloud.AppointmentAPI;
import ch.klara.pos.data.article.cloud.ArticleAPI;
import ch.klara.pos.data.bankaccount.cloud.BankAccountApi;
import ch.klara.pos.data.cashregister.cloud.CashAccountAPI;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.category.cloud.CategoryTopApi;
import ch.klara.pos.data.city.cloud.CityApi;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.common.cloud.RetrofitConfig;
import ch.klara.pos.data.company.cloud.CompanyAPI;
import ch.klara.pos.data.companylogo.cloud.CompanyLogoAPI;
import ch.klara.pos.data.country.cloud.CountryApi;
import ch.klara.pos.data.customer.cloud.CustomerAPI;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;
import ch.klara.pos.data.dailyjournal.cloud.DailyJournalApi;
import ch.klara.pos.data.deletehistories.cloud.DeleteHistoriesApi;
import ch.klara.pos.data.filter.FilterApi;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeApi;
import ch.klara.pos.data.logger4j.Logger4jAPI;
import ch.klara.pos.data.price.cloud.PriceApi;
import ch.klara.pos.data.resync.CheckServiceVersionApi;
import ch.klara.pos.data.saleagent.cloud.SaleAgentAPI;
import ch.klara.pos.data.saletransaction.SaleTransactionApi;
import ch.klara.pos.data.store.cloud.StoreAPI;
import ch.klara.pos.data.tillcheck.TillCheckApi;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionApi;
import ch.klara.pos.data.variant.cloud.VariantApi;
import ch.klara.pos.data.vat.cloud.VatCompanyAPI;
import ch.klara.pos.data.vat.cloud.VatRateAPI;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module public class NetworkModule {

  @Provides @Singleton AuthenticationConfig authenticationConfig(
      @Named("appContext") Context context) {
    return AuthenticationConfig.getInstance(context);
  }

  @Provides @Singleton Retrofit provideRetrofitLuzPos(AuthenticationConfig authenticationConfig) {
    // A lenient Gson accepts malformed JSON, such as unquoted names, that strict parsing would
    // reject; only this client uses it.
    Gson gson = new GsonBuilder().setLenient().create();
    // RxJava2CallAdapterFactory lets API interface methods return RxJava 2 types such as Single or
    // Observable instead of Retrofit's Call.
    return new Retrofit.Builder().baseUrl(RetrofitConfig.LUZ_ADAPTER)
        .client(authenticationConfig.getTenantAuthentication())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }

  @Named("activate_retrofit") @Provides @Singleton Retrofit provideRetrofitLuzActivation(AuthenticationConfig authenticationConfig) {
    // GsonConverterFactory.create() with no argument uses a default Gson instance, not the lenient
    // one configured above.
    return new Retrofit.Builder().baseUrl(RetrofitConfig.LUZ_ADAPTER)
        .client(authenticationConfig.getClientBasicAuth())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build();
  }

  @Provides @Singleton ArticleAPI articleCloud(BaseCloud baseCloud) {
    return baseCloud.createCloud(ArticleAPI.class);
  }

  @Provides @Singleton SaleAgentAPI saleAgentAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(SaleAgentAPI.class);
  }

  @Provides @Singleton CustomerAPI customerCloudAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(CustomerAPI.class);
  }

  /**
   * Dagger matches bindings by return type and qualifier, so this method provides
   * SyncTransactionAPI whatever the method is named.
   */
  @Provides @Singleton SyncTransactionAPI cartAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(SyncTransactionAPI.class);
  }

  @Provides @Singleton VatRateAPI vatRateAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(VatRateAPI.class);
  }

  @Provides @Singleton VatCompanyAPI vatCompanyAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(VatCompanyAPI.class);
  }

  @Provides @Singleton CountryApi countryApi(BaseCloud baseCloud) {
    return baseCloud.createCloud(CountryApi.class);
  }

  @Provides @Singleton CityApi cityApi(BaseCloud baseCloud) {
    return baseCloud.createCloud(CityApi.class);
  }

  @Provides @Singleton SaleTransactionApi saleTransactionApi(BaseCloud baseCloud) {
    return baseCloud.createCloud(SaleTransactionApi.class);
  }

  @Provides @Singleton StoreAPI storeApi(BaseCloud baseCloud) {
    return baseCloud.createCloud(StoreAPI.class);
  }

  @Provides @Singleton CompanyLogoAPI companyLogoAPI(BaseCloud baseCloud) {
    return baseCloud.createCloud(CompanyLogoAPI.class);
  }

  @Provides @Singleton CashRegisterAPI cashRegisterApi(BaseCloud base) {
    return base.createCloud(CashRegisterAPI.class);
  }

    @Provides
    @Singleton
    CashAccountAPI cashAccountAPI(BaseCloud base) {
        return base.createCloud(CashAccountAPI.class);
    }

  @Provides @Singleton DailyJournalApi dailyJournalApi(BaseCloud cloud) {
    return cloud.createCloud(DailyJournalApi.class);
  }

    @Provides
    @Singleton
    TillCheckApi tillCheckApi(BaseCloud cloud) {
        return cloud.createCloud(TillCheckApi.class);
    }

  @Provides @Singleton KlaraEmployeeApi klaraEmployeeApi(BaseCloud cloud) {
    return cloud.createCloud(KlaraEmployeeApi.class);
  }

    @Provides
    @Singleton
    BankAccountApi bankAccountApi(BaseCloud cloud) {
        return cloud.createCloud(BankAccountApi.class);
    }

    @Provides
    @Singleton
    FilterApi filterApi(BaseCloud cloud) {
        return cloud.createCloud(FilterApi.class);
    }


    @Provides
    @Singleton
    CategoryTopApi topCategoryApi(BaseCloud cloud) {
        return cloud.createCloud(CategoryTopApi.class);
    }

    @Provides @Singleton CustomerNoteApi customerNoteApi(BaseCloud cloud) {
    return cloud.createCloud(CustomerNoteApi.class);
  }

  @Provides
  @Singleton GiftCardApi giftCardApi(BaseCloud cloud) {
    return cloud.createCloud(GiftCardApi.class);
  }

  @Provides
  @Singleton CompanyAPI companyAPI(BaseCloud cloud) {
    return cloud.createCloud(CompanyAPI.class);
  }

  @Provides
  @Singleton Logger4jAPI logger4jAPI(BaseCloud cloud) {
    return cloud.createCloud(Logger4jAPI.class);
  }

  @Provides
  @Singleton VariantApi variantApi(BaseCloud cloud) {
    return cloud.createCloud(VariantApi.class);
  }

  @Provides
  @Singleton PriceApi priceAPI(BaseCloud cloud) {
    return cloud.createCloud(PriceApi.class);
  }

    @Provides
    @Singleton DeleteHistoriesApi deleteHistoriesApi(BaseCloud cloud) {
        return cloud.createCloud(DeleteHistoriesApi.class);
    }

    @Provides
    @Singleton CheckServiceVersionApi checkServiceVersionAPI(BaseCloud cloud) {
        return cloud.createCloud(CheckServiceVersionApi.class);
    }

  @Provides
  @Singleton AppointmentAPI appointmentAPI(BaseCloud cloud) {
    return cloud.createCloud(AppointmentAPI.class);
  }

    @Provides
    @Singleton
    InventoryTransactionApi inventoryTransactionApi(BaseCloud cloud) {
        return cloud.createCloud(InventoryTransactionApi.class);
    }

    /**
     * Returns the injected AccountConfigCloud as AccountConfigAPI, so consumers of the interface
     * share that one object. AccountConfigCloud must itself be obtainable from the graph.
     */
    @Provides
    @Singleton
    AccountConfigAPI accountConfigAPI(AccountConfigCloud cloud) {
        return cloud;
    }

    /**
     * Same pattern: the injected ActivateCloud is handed out as ActivateAPI and held once per
     * component.
     */
    @Provides
    @Singleton
    ActivateAPI activateCloud(ActivateCloud cloud) {
        return cloud;
    }

}
