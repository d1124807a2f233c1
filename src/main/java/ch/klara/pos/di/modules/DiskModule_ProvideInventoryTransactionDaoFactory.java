/*
 * Creates an InventoryTransactionDao each time get() runs: a Context is taken from the stored
 * provider and handed, with the stored DiskModule, to the static provideInventoryTransactionDao,
 * which refuses a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideInventoryTransactionDaoFactory implements Factory<InventoryTransactionDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideInventoryTransactionDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved lazily here, and no result from an earlier call is reused.
   */
  @Override
  public InventoryTransactionDao get() {
    return provideInventoryTransactionDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideInventoryTransactionDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideInventoryTransactionDaoFactory(module, contextProvider);
  }

  /**
   * Usable directly with any module and Context; the return value is never null, because a null
   * result throws NullPointerException with this message.
   */
  public static InventoryTransactionDao provideInventoryTransactionDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideInventoryTransactionDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
