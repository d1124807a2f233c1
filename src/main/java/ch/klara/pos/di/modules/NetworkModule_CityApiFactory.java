/*
 * Makes CityApi available for injection, built by NetworkModule.cityApi from the BaseCloud that
 * baseCloudProvider returns at each get() call.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.city.cloud.CityApi;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CityApiFactory implements Factory<CityApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CityApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CityApi get() {
    // Forwards to the static cityApi so both paths apply the same null check.
    return cityApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_CityApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CityApiFactory(module, baseCloudProvider);
  }

  public static CityApi cityApi(NetworkModule instance, BaseCloud baseCloud) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.cityApi(baseCloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
