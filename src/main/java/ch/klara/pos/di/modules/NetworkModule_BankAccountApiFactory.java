/*
 * Yields BankAccountApi instances for injection: get() resolves a BaseCloud from its provider,
 * then NetworkModule.bankAccountApi turns that cloud into the API object, which must not be null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.bankaccount.cloud.BankAccountApi;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_BankAccountApiFactory implements Factory<BankAccountApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_BankAccountApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public BankAccountApi get() {
    // The BaseCloud is looked up on every call, so this factory never holds a cloud itself.
    return bankAccountApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_BankAccountApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_BankAccountApiFactory(module, baseCloudProvider);
  }

  public static BankAccountApi bankAccountApi(NetworkModule instance, BaseCloud cloud) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bankAccountApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
