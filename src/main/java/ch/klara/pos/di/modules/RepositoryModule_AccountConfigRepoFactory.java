/*
 * Dagger factory for the AccountConfigRepository binding. It holds the module instance and a
 * provider for the implementation. Each get() first asks the provider for an
 * AccountConfigRepositoryImpl, then passes it through the module method and rejects a null result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.accountconfig.AccountConfigRepositoryImpl;
import ch.klara.pos.domain.repository.AccountConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_AccountConfigRepoFactory implements Factory<AccountConfigRepository> {
  private final RepositoryModule module;

  private final Provider<AccountConfigRepositoryImpl> implProvider;

  public RepositoryModule_AccountConfigRepoFactory(RepositoryModule module,
      Provider<AccountConfigRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountConfigRepository get() {
    // get() does no caching itself: each call asks implProvider again, and any reuse comes from
    // the scope on the module method.
    return accountConfigRepo(module, implProvider.get());
  }

  public static RepositoryModule_AccountConfigRepoFactory create(RepositoryModule module,
      Provider<AccountConfigRepositoryImpl> implProvider) {
    return new RepositoryModule_AccountConfigRepoFactory(module, implProvider);
  }

  public static AccountConfigRepository accountConfigRepo(RepositoryModule instance,
      AccountConfigRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.accountConfigRepo(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
