/*
 * Builds VatRateDao instances for injection: get() fetches a Context from contextProvider, then
 * the static provideVatRateDao asks DiskModule for the DAO and rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.vat.disk.VatRateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideVatRateDaoFactory implements Factory<VatRateDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideVatRateDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VatRateDao get() {
    // Nothing is stored, so every call fetches the Context again and asks the module again.
    return provideVatRateDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideVatRateDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideVatRateDaoFactory(module, contextProvider);
  }

  public static VatRateDao provideVatRateDao(DiskModule instance, Context context) {
    // A null DAO ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVatRateDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
