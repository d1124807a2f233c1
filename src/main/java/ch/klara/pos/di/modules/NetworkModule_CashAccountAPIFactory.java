/*
 * Creates CashAccountAPI instances on demand: get() takes a BaseCloud from its provider and hands
 * it, with the stored NetworkModule, to the static cashAccountAPI, which rejects null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.cashregister.cloud.CashAccountAPI;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CashAccountAPIFactory implements Factory<CashAccountAPI> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  /**
   * create() builds the same object, and both keep just the module and provider references.
   */
  public NetworkModule_CashAccountAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CashAccountAPI get() {
    // The cloud is resolved again on every call.
    return cashAccountAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_CashAccountAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CashAccountAPIFactory(module, baseCloudProvider);
  }

  public static CashAccountAPI cashAccountAPI(NetworkModule instance, BaseCloud base) {
    return Preconditions.checkNotNull(instance.cashAccountAPI(base), "Cannot return null from a non-@Nullable @Provides method");
  }
}
