/*
 * Yields CountryApi for injection by giving NetworkModule.countryApi the BaseCloud that
 * baseCloudProvider returns when get() is called, rejecting a null API.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.country.cloud.CountryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CountryApiFactory implements Factory<CountryApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CountryApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CountryApi get() {
    // Each call resolves the cloud and calls the module again; this class stores no CountryApi.
    return countryApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_CountryApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CountryApiFactory(module, baseCloudProvider);
  }

  public static CountryApi countryApi(NetworkModule instance, BaseCloud baseCloud) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.countryApi(baseCloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
