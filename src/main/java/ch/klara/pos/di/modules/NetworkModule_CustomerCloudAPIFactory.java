/*
 * Supplies CustomerAPI instances to injection; get() pulls a BaseCloud from its provider and hands
 * it to NetworkModule.customerCloudAPI through the static method below.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.customer.cloud.CustomerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CustomerCloudAPIFactory implements Factory<CustomerAPI> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CustomerCloudAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CustomerAPI get() {
    // The provider is queried on every call, so the cloud used is whatever it returns at that
    // moment.
    return customerCloudAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_CustomerCloudAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CustomerCloudAPIFactory(module, baseCloudProvider);
  }

  public static CustomerAPI customerCloudAPI(NetworkModule instance, BaseCloud baseCloud) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.customerCloudAPI(baseCloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
