/*
 * Supplies InventoryTransactionMapper as a Factory; each get() calls the module's
 * inventoryTransactionMapper method again, because this class keeps no cached result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction_inventory.InventoryTransactionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_InventoryTransactionMapperFactory implements Factory<InventoryTransactionMapper> {
  private final MapperModule module;

  public MapperModule_InventoryTransactionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public InventoryTransactionMapper get() {
    return inventoryTransactionMapper(module);
  }

  public static MapperModule_InventoryTransactionMapperFactory create(MapperModule module) {
    return new MapperModule_InventoryTransactionMapperFactory(module);
  }

  /**
   * Static entry point that needs only the module; if the module returns null it throws a
   * NullPointerException with the message below instead of handing null to a consumer.
   */
  public static InventoryTransactionMapper inventoryTransactionMapper(MapperModule module) {
    return Preconditions.checkNotNull(module.inventoryTransactionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
