/*
 * Supplies AccountConfigAPI as a Factory. Each get() pulls an AccountConfigCloud from its provider
 * and passes it to NetworkModule.accountConfigAPI, which returns that cloud typed as the
 * interface. This class caches nothing; any single-instance behaviour comes from how the graph
 * wraps it.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.accountconfig.AccountConfigAPI;
import ch.klara.pos.data.accountconfig.AccountConfigCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AccountConfigAPIFactory implements Factory<AccountConfigAPI> {
  private final NetworkModule module;
  /**
   * Queried on every get(), so whether repeated calls see the same cloud object depends on how
   * this provider is scoped.
   */
  private final Provider<AccountConfigCloud> accountConfigCloudProvider;

  public NetworkModule_AccountConfigAPIFactory(
      NetworkModule module, Provider<AccountConfigCloud> accountConfigCloudProvider) {
    this.module = module;
    this.accountConfigCloudProvider = accountConfigCloudProvider;
  }

  @Override
  public AccountConfigAPI get() {
    return accountConfigAPI(module, accountConfigCloudProvider.get());
  }

  public static NetworkModule_AccountConfigAPIFactory create(
      NetworkModule module, Provider<AccountConfigCloud> accountConfigCloudProvider) {
    return new NetworkModule_AccountConfigAPIFactory(module, accountConfigCloudProvider);
  }

  /**
   * Static, so the object can be built from an explicit cloud without a factory; a null result
   * throws a NullPointerException with the message below.
   */
  public static AccountConfigAPI accountConfigAPI(NetworkModule module, AccountConfigCloud cloud) {
    return Preconditions.checkNotNull(
        module.accountConfigAPI(cloud),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
