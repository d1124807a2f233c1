/*
 * Dagger Factory for the ResourceRepository binding: get() takes a ResourceRepositoryImpl from
 * implProvider and feeds it to RepositoryModule.resourceRepository, returning the module's result
 * after checking it is not null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.resource.ResourceRepositoryImpl;
import ch.klara.pos.domain.repository.ResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ResourceRepositoryFactory implements Factory<ResourceRepository> {
  private final RepositoryModule module;

  private final Provider<ResourceRepositoryImpl> implProvider;

  public RepositoryModule_ResourceRepositoryFactory(RepositoryModule module, Provider<ResourceRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ResourceRepository get() {
    // Calls the static helper with the stored module, so the same RepositoryModule instance serves
    // every request from this factory.
    return resourceRepository(module, implProvider.get());
  }

  public static RepositoryModule_ResourceRepositoryFactory create(RepositoryModule module, Provider<ResourceRepositoryImpl> implProvider) {
    return new RepositoryModule_ResourceRepositoryFactory(module, implProvider);
  }

  public static ResourceRepository resourceRepository(RepositoryModule instance, ResourceRepositoryImpl repoImpl) {
    // Throws a NullPointerException with this message if the module method answers null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.resourceRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
