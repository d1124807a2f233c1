/*
 * Exposes the app's database and each of its DAO accessors as @Singleton bindings, so other
 * classes can inject just the DAO they need. Every provider takes the Context qualified
 * @Named("appContext"), calls the static AppDatabase.getAppDatabase(context), and returns either
 * that database or one accessor on it. Because each method is @Singleton, a component calls it at
 * most once and reuses the result. The DAO providers fetch the database themselves instead of
 * depending on the AppDatabase binding, so none of them needs provideAppDatabase to run first.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.article.configuration.ArticleConfigurationDao;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleVatDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao;
import ch.klara.pos.data.cashregister.disk.CashAccountDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.category.disk.CategoryDao;
import ch.klara.pos.data.city.disk.CityDao;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.configuration.ConfigurationDao;
import ch.klara.pos.data.country.disk.CountryDao;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;
import ch.klara.pos.data.failedsync.disk.FailedSyncDao;
import ch.klara.pos.data.filter.FilterDao;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;
import ch.klara.pos.data.parksale.ParkSaleDAO;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.price.disk.PriceDao;
import ch.klara.pos.data.resource.ResourceDao;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.search.SearchDao;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.CardTypeDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;
import ch.klara.pos.data.variant.disk.VariantDao;
import ch.klara.pos.data.variant.disk.VariantOptionDao;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao;
import ch.klara.pos.data.vat.disk.VatCompanyDao;
import ch.klara.pos.data.vat.disk.VatRateDao;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Holds no fields, so every provider's result depends only on the Context passed in and on what
 * AppDatabase.getAppDatabase returns for it. Any component that installs this module must be able
 * to supply a Context under the name appContext, or none of these bindings resolve.
 */
@dagger.Module
public class DiskModule {

    /**
     * The only provider that hands out the database object itself. Injecting AppDatabase gives
     * access to every accessor at once, while the methods below each narrow it to a single DAO.
     */
    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context);
    }

    @Provides
    @Singleton
    SaleAgentDao provideUserDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).saleAgentDao();
    }

    @Provides
    @Singleton
    StoreDao provideStoreDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).storeDao();
    }

    @Provides
    @Singleton
    StoreSaleAgentDao provideStoreSaleAgentDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).storeSaleAgentDao();
    }

    @Provides
    @Singleton
    ArticleDao provideArticleDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).articleDao();
    }

    @Provides
    @Singleton
    CategoryDao provideCategoryDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).categoryDao();
    }

    @Provides
    @Singleton
    ConfigurationDao provideConfigurationDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).configurationDao();
    }

    @Provides
    @Singleton
    ArticleConfigurationDao provideArticleConfigurationDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).articleConfigurationDao();
    }

    /**
     * The accessor called is cartDao, yet the bound type is TransactionDao, so a class asking for
     * TransactionDao receives whatever cartDao returns.
     */
    @Provides
    @Singleton
    TransactionDao provideCartDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).cartDao();
    }

    /**
     * Bound as TransactionItemDao and taken from transactionItemDao. As with the method above, the
     * name provideCartItemDao plays no part in resolution.
     */
    @Provides
    @Singleton
    TransactionItemDao provideCartItemDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).transactionItemDao();
    }

    @Provides
    @Singleton
    CustomerDao provideCustomerDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).customerDao();
    }

    @Provides
    @Singleton
    CountryDao provideCountryDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).countryDao();
    }

    @Provides
    @Singleton
    CityDao provideCityDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).cityDao();
    }

    /**
     * VatRateDao and the VatCompanyDao bound further down are distinct types with separate
     * accessors, so injecting one never yields the other.
     */
    @Provides
    @Singleton
    VatRateDao provideVatRateDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).vatRateDao();
    }

    /**
     * The temporary transaction and temporary cart item DAOs are bound separately from
     * TransactionDao and TransactionItemDao. They are different types, so code must name the exact
     * DAO it wants.
     */
    @Provides
    @Singleton
    TemporaryTransactionDao provideTemporaryTransactionDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).temporaryTransactionDao();
    }

    @Provides
    @Singleton
    TemporaryCartItemDao provideTemporaryCartItemDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).temporaryCartItemDao();
    }

    @Provides
    @Singleton
    BankAccountDao provideBankAccountDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).bankAccountDao();
    }

    @Provides
    @Singleton
    CashRegisterDao provideCashRegisterDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).cashRegisterDao();
    }

    @Provides
    @Singleton
    CashAccountDao provideCashAccountDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).cashAccountDao();
    }

    @Provides
    @Singleton
    KlaraEmployeeDao provideKlaraEmployeeDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).klaraEmployeeDao();
    }

    @Provides
    @Singleton
    CardTypeDao provideCardTypeDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).cardTypeDao();
    }

    @Provides
    @Singleton
    FilterDao provideFilterDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).filterDao();
    }

    @Provides
    @Singleton
    PaymentDao providePaymentDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).paymentDao();
    }

    /**
     * The type ParkSaleDAO and its accessor parkSaleDAO are spelled with capital letters, unlike
     * the other DAO types here, so a change to either spelling must be matched in this call.
     */
    @Provides
    @Singleton
    ParkSaleDAO provideParkSaleDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).parkSaleDAO();
    }

    @Provides
    @Singleton
    ArticleVatDao provideArticleVatDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).articleVatDao();
    }

    /**
     * ParkSaleItemVatDao is separate from ArticleVatDao above, so code reading both the article
     * VAT data and the parked-sale VAT data injects two DAOs.
     */
    @Provides
    @Singleton
    ParkSaleItemVatDao provideParkSaleItemVatDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).parkSaleItemVatDao();
    }

    @Provides
    @Singleton
    ReceiptEmailDao provideReceiptEmailDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).receiptEmailDao();
    }

    @Provides
    @Singleton
    VatCompanyDao provideVatCompanyDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).vatCompanyDao();
    }

    @Provides
    @Singleton
    CustomerNoteDao provideCustomerNoteDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).customerNoteDao();
    }

    @Provides
    @Singleton
    SearchDao provideSearchDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).searchDao();
    }

    /**
     * The variant, variant option and variant option value DAOs are three separate bindings, so
     * code working across all three levels needs each injected.
     */
    @Provides
    @Singleton
    VariantDao provideVariantDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).variantDao();
    }

    @Provides
    @Singleton
    VariantOptionDao provideVariantOptionDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).variantOptionDao();
    }

    @Provides
    @Singleton
    VariantOptionValueDao provideVariantOptionValueDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).variantOptionValueDao();
    }

    @Provides
    @Singleton
    PriceDao providePriceDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).priceDao();
    }

    /**
     * Like every DAO method here, this calls getAppDatabase again instead of taking the
     * AppDatabase binding as a parameter. It therefore relies on getAppDatabase giving back a
     * usable database for the same Context on every call.
     */
    @Provides
    @Singleton
    FailedSyncDao provideFailedSyncDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).failedSyncDao();
    }

    @Provides
    @Singleton
    ArticleSetPriceDao provideArticleSetPriceDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).articleSetPriceDao();
    }

    @Provides
    @Singleton
    AppointmentDao provideAppointmentDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).appointmentDao();
    }

    @Provides
    @Singleton
    ResourceDao provideResourceDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).resourceDao();
    }

    @Provides
    @Singleton
    InventoryTransactionDao provideInventoryTransactionDao(@Named("appContext") Context context) {
        return AppDatabase.getAppDatabase(context).inventoryTransactionDao();
    }
}
