/*
 * Creates a CashRegisterDao on each get() by resolving a Context from the held provider and
 * handing it, with the held DiskModule, to the static provideCashRegisterDao null check.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.cashregister.disk.CashRegisterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCashRegisterDaoFactory implements Factory<CashRegisterDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCashRegisterDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched only here, not at construction, and the result is not kept afterwards.
   */
  @Override
  public CashRegisterDao get() {
    return provideCashRegisterDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCashRegisterDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCashRegisterDaoFactory(module, contextProvider);
  }

  /**
   * Returns what the module gives, unless that is null, in which case NullPointerException is
   * thrown with this message.
   */
  public static CashRegisterDao provideCashRegisterDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCashRegisterDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
