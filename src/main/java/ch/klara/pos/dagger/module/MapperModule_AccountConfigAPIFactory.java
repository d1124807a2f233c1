/*
 * Exposes MapperModule's SaleTransactionDetailViewModelMapper through the Factory interface; get()
 * passes the stored module to the static accountConfigAPI, which calls the module method of that
 * name and rejects null.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail.SaleTransactionDetailViewModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_AccountConfigAPIFactory
    implements Factory<SaleTransactionDetailViewModelMapper> {
  private final MapperModule module;

  public MapperModule_AccountConfigAPIFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SaleTransactionDetailViewModelMapper get() {
    return accountConfigAPI(module);
  }

  public static MapperModule_AccountConfigAPIFactory create(MapperModule module) {
    return new MapperModule_AccountConfigAPIFactory(module);
  }

  /**
   * The module returns the INSTANCE field, so this throws only if that field is null.
   */
  public static SaleTransactionDetailViewModelMapper accountConfigAPI(MapperModule instance) {
    return Preconditions.checkNotNull(
        instance.accountConfigAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
