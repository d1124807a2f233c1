/*
 * Builds a BankAccountDao each time get() runs by resolving a Context from the held provider and
 * passing it, with the held DiskModule, to the static provideBankAccountDao null check.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.bankaccount.disk.BankAccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideBankAccountDaoFactory implements Factory<BankAccountDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideBankAccountDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up only here, not in the constructor, and no result is kept between
   * calls.
   */
  @Override
  public BankAccountDao get() {
    return provideBankAccountDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideBankAccountDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideBankAccountDaoFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; a null module result raises NullPointerException instead of
   * being returned.
   */
  public static BankAccountDao provideBankAccountDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideBankAccountDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
