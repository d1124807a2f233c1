/*
 * Produces a TransactionItemDao via the module's provideCartItemDao; get() takes a Context from
 * the stored provider and the static helper checks the module's result for null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.transaction.disk.TransactionItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCartItemDaoFactory implements Factory<TransactionItemDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCartItemDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved lazily at this point, and nothing from earlier calls is reused.
   */
  @Override
  public TransactionItemDao get() {
    return provideCartItemDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCartItemDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCartItemDaoFactory(module, contextProvider);
  }

  /**
   * A null from provideCartItemDao becomes a NullPointerException carrying this message, so the
   * result is always non-null.
   */
  public static TransactionItemDao provideCartItemDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCartItemDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
