/*
 * Supplies VatCompanyDao instances for dependency injection by handing a Context to
 * DiskModule.provideVatCompanyDao. get() resolves the Context from its provider on every call. It
 * then goes through the static provideVatCompanyDao, which callers that already hold both
 * arguments can also use directly.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.vat.disk.VatCompanyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideVatCompanyDaoFactory implements Factory<VatCompanyDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideVatCompanyDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VatCompanyDao get() {
    return provideVatCompanyDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideVatCompanyDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideVatCompanyDaoFactory(module, contextProvider);
  }

  public static VatCompanyDao provideVatCompanyDao(DiskModule instance, Context context) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideVatCompanyDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
