/*
 * Binds SyncTransactionAPI for injection through NetworkModule.cartAPI, which receives a BaseCloud
 * pulled from baseCloudProvider each time get() runs.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory name and the module method say cart, but the value supplied is a SyncTransactionAPI.
 */
public final class NetworkModule_CartAPIFactory implements Factory<SyncTransactionAPI> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CartAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public SyncTransactionAPI get() {
    return cartAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_CartAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CartAPIFactory(module, baseCloudProvider);
  }

  public static SyncTransactionAPI cartAPI(NetworkModule instance, BaseCloud baseCloud) {
    // If the module returns null, a NullPointerException with this message is thrown instead of a
    // null being injected.
    return Preconditions.checkNotNull(instance.cartAPI(baseCloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
