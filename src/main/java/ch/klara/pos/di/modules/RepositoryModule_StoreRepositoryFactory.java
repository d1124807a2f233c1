/*
 * Adapts the module's storeRepository binding to a Dagger Factory. Each get() asks the impl
 * provider for a StoreRepositoryImpl and passes it through RepositoryModule.storeRepository. It
 * then rejects a null result. The static create and storeRepository methods let a component build
 * the factory, or run the binding directly, without holding an instance.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.store.disk.StoreRepositoryImpl;
import ch.klara.pos.domain.repository.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_StoreRepositoryFactory implements Factory<StoreRepository> {
  private final RepositoryModule module;

  private final Provider<StoreRepositoryImpl> implProvider;

  public RepositoryModule_StoreRepositoryFactory(RepositoryModule module,
      Provider<StoreRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StoreRepository get() {
    return storeRepository(module, implProvider.get());
  }

  public static RepositoryModule_StoreRepositoryFactory create(RepositoryModule module,
      Provider<StoreRepositoryImpl> implProvider) {
    return new RepositoryModule_StoreRepositoryFactory(module, implProvider);
  }

  public static StoreRepository storeRepository(RepositoryModule instance, StoreRepositoryImpl impl) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null repository never reaches an injection site.
    return Preconditions.checkNotNull(instance.storeRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
