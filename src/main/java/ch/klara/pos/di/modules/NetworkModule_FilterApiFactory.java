/*
 * Makes FilterApi injectable, built by NetworkModule.filterApi from the BaseCloud that
 * baseCloudProvider yields each time get() is called.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.filter.FilterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_FilterApiFactory implements Factory<FilterApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  /**
   * Only references are stored; nothing is resolved until get().
   */
  public NetworkModule_FilterApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public FilterApi get() {
    // The cloud is resolved per call, so the factory holds no FilterApi or cloud of its own.
    return filterApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_FilterApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_FilterApiFactory(module, baseCloudProvider);
  }

  public static FilterApi filterApi(NetworkModule instance, BaseCloud cloud) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.filterApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
