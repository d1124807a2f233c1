/*
 * Dagger Factory for the SaleAgentRepository binding: get() pulls a SaleAgentRepositoryImpl from
 * implProvider and routes it through RepositoryModule.provideSaleAgentsRepo, so the module, not
 * this class, decides what is bound.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.saleagent.SaleAgentRepositoryImpl;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSaleAgentsRepoFactory implements Factory<SaleAgentRepository> {
  private final RepositoryModule module;

  private final Provider<SaleAgentRepositoryImpl> implProvider;

  public RepositoryModule_ProvideSaleAgentsRepoFactory(RepositoryModule module, Provider<SaleAgentRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SaleAgentRepository get() {
    // No instance is kept here; each call runs the provider and the module method again.
    return provideSaleAgentsRepo(module, implProvider.get());
  }

  public static RepositoryModule_ProvideSaleAgentsRepoFactory create(RepositoryModule module, Provider<SaleAgentRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideSaleAgentsRepoFactory(module, implProvider);
  }

  public static SaleAgentRepository provideSaleAgentsRepo(RepositoryModule instance, SaleAgentRepositoryImpl repoImpl) {
    // A null from the module method becomes a NullPointerException carrying this message, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideSaleAgentsRepo(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
