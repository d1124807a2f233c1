/*
 * Yields KlaraEmployeeApi for injection by handing the BaseCloud returned from baseCloudProvider
 * at get() time to NetworkModule.klaraEmployeeApi.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_KlaraEmployeeApiFactory implements Factory<KlaraEmployeeApi> {
  private final NetworkModule module;

  /**
   * Kept as a provider so the cloud is looked up on each call, not once at construction.
   */
  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_KlaraEmployeeApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public KlaraEmployeeApi get() {
    // Delegates to the static method, so injection and direct static calls apply the same null
    // check.
    return klaraEmployeeApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_KlaraEmployeeApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_KlaraEmployeeApiFactory(module, baseCloudProvider);
  }

  public static KlaraEmployeeApi klaraEmployeeApi(NetworkModule instance, BaseCloud cloud) {
    // A null API throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.klaraEmployeeApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
