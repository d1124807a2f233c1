/*
 * Produces CustomerNoteApi for injection from NetworkModule.customerNoteApi, passing it a
 * BaseCloud resolved from baseCloudProvider at call time, and refuses a null result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CustomerNoteApiFactory implements Factory<CustomerNoteApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  /**
   * Stores only the module and the provider; create() is a static shortcut to this constructor.
   */
  public NetworkModule_CustomerNoteApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CustomerNoteApi get() {
    return customerNoteApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_CustomerNoteApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CustomerNoteApiFactory(module, baseCloudProvider);
  }

  public static CustomerNoteApi customerNoteApi(NetworkModule instance, BaseCloud cloud) {
    // A null API throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(instance.customerNoteApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
