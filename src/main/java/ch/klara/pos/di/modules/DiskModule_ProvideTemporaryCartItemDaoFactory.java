/*
 * Produces a TemporaryCartItemDao each time get() runs: a Context is pulled from the stored
 * provider and passed, with the stored DiskModule, to the static provideTemporaryCartItemDao,
 * which rejects a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryCartItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideTemporaryCartItemDaoFactory implements Factory<TemporaryCartItemDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideTemporaryCartItemDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call asks the Context provider and then the module again.
   */
  @Override
  public TemporaryCartItemDao get() {
    return provideTemporaryCartItemDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideTemporaryCartItemDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideTemporaryCartItemDaoFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; the result is never null, because a null from the module
   * throws NullPointerException with this message.
   */
  public static TemporaryCartItemDao provideTemporaryCartItemDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTemporaryCartItemDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
