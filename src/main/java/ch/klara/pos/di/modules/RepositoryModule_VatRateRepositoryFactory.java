package ch.klara.pos.di.modules;

import ch.klara.pos.data.vat.VatRateRepositoryImpl;
import ch.klara.pos.domain.repository.VatRateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VatRateRepository through a Dagger Factory. Each get() asks
 * vatRateRepositoryImplProvider for an implementation and passes it through
 * RepositoryModule.vatRateRepository. The result must not be null. The static helpers let the
 * binding be built or run without a factory instance.
 */
public final class RepositoryModule_VatRateRepositoryFactory implements Factory<VatRateRepository> {
  private final RepositoryModule module;

  /**
   * Asked once per get() call, so how often a new implementation is built depends on the
   * provider's own scoping.
   */
  private final Provider<VatRateRepositoryImpl> vatRateRepositoryImplProvider;

  public RepositoryModule_VatRateRepositoryFactory(RepositoryModule module,
      Provider<VatRateRepositoryImpl> vatRateRepositoryImplProvider) {
    this.module = module;
    this.vatRateRepositoryImplProvider = vatRateRepositoryImplProvider;
  }

  @Override
  public VatRateRepository get() {
    return vatRateRepository(module, vatRateRepositoryImplProvider.get());
  }

  public static RepositoryModule_VatRateRepositoryFactory create(RepositoryModule module,
      Provider<VatRateRepositoryImpl> vatRateRepositoryImplProvider) {
    return new RepositoryModule_VatRateRepositoryFactory(module, vatRateRepositoryImplProvider);
  }

  public static VatRateRepository vatRateRepository(RepositoryModule instance,
      VatRateRepositoryImpl vatRateRepositoryImpl) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.vatRateRepository(vatRateRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
