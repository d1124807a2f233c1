/*
 * Supplies CheckServiceVersionApi to injection: NetworkModule.checkServiceVersionAPI receives a
 * BaseCloud obtained from baseCloudProvider whenever get() runs, and a null result is refused.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.resync.CheckServiceVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CheckServiceVersionAPIFactory implements Factory<CheckServiceVersionApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  /**
   * The constructor only stores references; no BaseCloud is requested until get() is called, so
   * constructing the factory does not resolve a cloud.
   */
  public NetworkModule_CheckServiceVersionAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CheckServiceVersionApi get() {
    return checkServiceVersionAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_CheckServiceVersionAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CheckServiceVersionAPIFactory(module, baseCloudProvider);
  }

  public static CheckServiceVersionApi checkServiceVersionAPI(NetworkModule instance, BaseCloud cloud) {
    // A null API object throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.checkServiceVersionAPI(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
