/*
 * Supplies InventoryTransactionApi to injection via NetworkModule.inventoryTransactionApi, which
 * receives a BaseCloud that get() pulls from baseCloudProvider on each call; a null API is
 * rejected.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_InventoryTransactionApiFactory implements Factory<InventoryTransactionApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  /**
   * The constructor stores references only, so no BaseCloud is resolved until get() runs; create()
   * wraps this constructor.
   */
  public NetworkModule_InventoryTransactionApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public InventoryTransactionApi get() {
    return inventoryTransactionApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_InventoryTransactionApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_InventoryTransactionApiFactory(module, baseCloudProvider);
  }

  public static InventoryTransactionApi inventoryTransactionApi(NetworkModule instance, BaseCloud cloud) {
    // Null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.inventoryTransactionApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
