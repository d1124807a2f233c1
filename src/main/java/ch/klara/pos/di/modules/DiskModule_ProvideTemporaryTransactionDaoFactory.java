/*
 * Delivers a TemporaryTransactionDao on demand: get() obtains a Context from the held provider and
 * hands it, with the held DiskModule, to the static provideTemporaryTransactionDao, which refuses
 * a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideTemporaryTransactionDaoFactory implements Factory<TemporaryTransactionDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideTemporaryTransactionDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved lazily at this point, and no result from a previous call is reused.
   */
  @Override
  public TemporaryTransactionDao get() {
    return provideTemporaryTransactionDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideTemporaryTransactionDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideTemporaryTransactionDaoFactory(module, contextProvider);
  }

  /**
   * Usable on its own with any module and Context; when the module returns null,
   * NullPointerException is thrown with this message instead of returning null.
   */
  public static TemporaryTransactionDao provideTemporaryTransactionDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTemporaryTransactionDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
