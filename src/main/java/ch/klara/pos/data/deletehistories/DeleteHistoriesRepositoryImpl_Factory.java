/*
 * Dagger Factory that assembles DeleteHistoriesRepositoryImpl from five providers. get resolves
 * every provider on each call and passes the results to newInstance in constructor order. As a
 * result, each get produces a new repository, even though the resolved dependencies themselves may
 * be shared, depending on how the providers are scoped.
 */
package ch.klara.pos.data.deletehistories;

import android.content.SharedPreferences;

import ch.klara.pos.data.customer.CustomerRepositoryInjector;
import ch.klara.pos.data.deletehistories.cloud.DeleteHistoriesApi;
import ch.klara.pos.data.price.disk.PriceHelper;
import ch.klara.pos.data.variant.disk.VariantHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistoriesRepositoryImpl_Factory
    implements Factory<DeleteHistoriesRepositoryImpl> {
  /**
   * Providers are stored unresolved; none of them is queried until get runs.
   */
  private final Provider<CustomerRepositoryInjector> injectorProvider;

  private final Provider<DeleteHistoriesApi> deleteHistoriesApiProvider;

  private final Provider<PriceHelper> priceHelperProvider;

  private final Provider<VariantHelper> variantHelperProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeleteHistoriesRepositoryImpl_Factory(Provider<CustomerRepositoryInjector> injectorProvider,
      Provider<DeleteHistoriesApi> deleteHistoriesApiProvider,
      Provider<PriceHelper> priceHelperProvider, Provider<VariantHelper> variantHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.injectorProvider = injectorProvider;
    this.deleteHistoriesApiProvider = deleteHistoriesApiProvider;
    this.priceHelperProvider = priceHelperProvider;
    this.variantHelperProvider = variantHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Arguments follow the constructor's parameter order: injector, API, price helper, variant
   * helper, preferences.
   */
  @Override
  public DeleteHistoriesRepositoryImpl get() {
    return newInstance(injectorProvider.get(), deleteHistoriesApiProvider.get(), priceHelperProvider.get(), variantHelperProvider.get(), preferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists as a static entry point that takes the same five
   * providers.
   */
  public static DeleteHistoriesRepositoryImpl_Factory create(
      Provider<CustomerRepositoryInjector> injectorProvider,
      Provider<DeleteHistoriesApi> deleteHistoriesApiProvider,
      Provider<PriceHelper> priceHelperProvider, Provider<VariantHelper> variantHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeleteHistoriesRepositoryImpl_Factory(injectorProvider, deleteHistoriesApiProvider, priceHelperProvider, variantHelperProvider, preferencesProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static DeleteHistoriesRepositoryImpl newInstance(CustomerRepositoryInjector injector,
      DeleteHistoriesApi deleteHistoriesApi, PriceHelper priceHelper,
      VariantHelper variantHelper, SharedPreferences preferences) {
    return new DeleteHistoriesRepositoryImpl(injector, deleteHistoriesApi, priceHelper, variantHelper, preferences);
  }
}
