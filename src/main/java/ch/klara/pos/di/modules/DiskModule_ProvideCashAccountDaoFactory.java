/*
 * Delivers a CashAccountDao: get() pulls a Context from the stored provider and passes it, with
 * the stored DiskModule, to the static provideCashAccountDao, which refuses a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.cashregister.disk.CashAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCashAccountDaoFactory implements Factory<CashAccountDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCashAccountDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is stored between calls, so each call asks the provider and the module again.
   */
  @Override
  public CashAccountDao get() {
    return provideCashAccountDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCashAccountDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCashAccountDaoFactory(module, contextProvider);
  }

  /**
   * Also callable on its own; if the module returns null, NullPointerException is thrown with this
   * message.
   */
  public static CashAccountDao provideCashAccountDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCashAccountDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
