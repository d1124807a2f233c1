/*
 * Provides CashRegisterAPI for injection by passing a BaseCloud, fetched at call time from
 * baseCloudProvider, to NetworkModule.cashRegisterApi.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CashRegisterApiFactory implements Factory<CashRegisterAPI> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CashRegisterApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CashRegisterAPI get() {
    // No result is kept, so each call goes through the provider and the module again.
    return cashRegisterApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_CashRegisterApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CashRegisterApiFactory(module, baseCloudProvider);
  }

  public static CashRegisterAPI cashRegisterApi(NetworkModule instance, BaseCloud base) {
    // The static form lets callers who already hold a BaseCloud skip the provider; it still throws
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.cashRegisterApi(base), "Cannot return null from a non-@Nullable @Provides method");
  }
}
