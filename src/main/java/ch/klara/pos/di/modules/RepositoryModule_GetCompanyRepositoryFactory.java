/*
 * Creates CompanyRepository values by fetching a CompanyRepositoryImpl from implProvider and
 * feeding it to RepositoryModule.getCompanyRepository. The module's return value is checked for
 * null before get returns it.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.company.CompanyRepositoryImpl;
import ch.klara.pos.domain.repository.CompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetCompanyRepositoryFactory implements Factory<CompanyRepository> {
  private final RepositoryModule module;

  /**
   * Invoked each time get runs; this factory keeps no copy of what it returns.
   */
  private final Provider<CompanyRepositoryImpl> implProvider;

  public RepositoryModule_GetCompanyRepositoryFactory(RepositoryModule module, Provider<CompanyRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CompanyRepository get() {
    return getCompanyRepository(module, implProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it holds no cache, so each call gives a distinct
   * factory over the same module.
   */
  public static RepositoryModule_GetCompanyRepositoryFactory create(RepositoryModule module, Provider<CompanyRepositoryImpl> implProvider) {
    return new RepositoryModule_GetCompanyRepositoryFactory(module, implProvider);
  }

  /**
   * Returns the module's result unchanged unless it is null, in which case NullPointerException is
   * thrown with the message below.
   */
  public static CompanyRepository getCompanyRepository(RepositoryModule instance, CompanyRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNull(instance.getCompanyRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
