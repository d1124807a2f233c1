/*
 * Yields a TransactionDao through the module's provideCartDao: get() resolves a Context from the
 * stored provider and passes it to the static helper, which rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.transaction.disk.TransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCartDaoFactory implements Factory<TransactionDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCartDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: every call fetches a Context and calls the module again.
   */
  @Override
  public TransactionDao get() {
    return provideCartDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCartDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCartDaoFactory(module, contextProvider);
  }

  /**
   * Returns the module's TransactionDao unchanged, or throws NullPointerException with this
   * message when the module gives null.
   */
  public static TransactionDao provideCartDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCartDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
