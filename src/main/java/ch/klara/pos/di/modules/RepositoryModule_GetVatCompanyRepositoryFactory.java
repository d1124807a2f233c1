/*
 * Builds VatCompanyRepository values: get asks implProvider for a VatCompanyRepositoryImpl and
 * routes it through RepositoryModule.getVatCompanyRepository. The result is returned only if it is
 * non-null, and the module instance is reused for every call.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.vat.VatCompanyRepositoryImpl;
import ch.klara.pos.domain.repository.VatCompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetVatCompanyRepositoryFactory implements Factory<VatCompanyRepository> {
  private final RepositoryModule module;

  /**
   * Read once per get call and never during construction.
   */
  private final Provider<VatCompanyRepositoryImpl> implProvider;

  public RepositoryModule_GetVatCompanyRepositoryFactory(RepositoryModule module, Provider<VatCompanyRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VatCompanyRepository get() {
    return getVatCompanyRepository(module, implProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no caching, so each call gives a new factory.
   */
  public static RepositoryModule_GetVatCompanyRepositoryFactory create(RepositoryModule module, Provider<VatCompanyRepositoryImpl> implProvider) {
    return new RepositoryModule_GetVatCompanyRepositoryFactory(module, implProvider);
  }

  /**
   * Static path that get delegates to; a null from getVatCompanyRepository throws
   * NullPointerException with the message below.
   */
  public static VatCompanyRepository getVatCompanyRepository(RepositoryModule instance, VatCompanyRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.getVatCompanyRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
