/*
 * Hands out a CategoryRepository by fetching a CategoryRepositoryImpl from implProvider and
 * routing it through RepositoryModule.provideCategoryRepo. get returns that result only once it is
 * known to be non-null, and the constructor does no work beyond storing references.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.category.CategoryRepositoryImpl;
import ch.klara.pos.domain.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCategoryRepoFactory implements Factory<CategoryRepository> {
  private final RepositoryModule module;

  /**
   * Called on each get; this factory stores none of the values it produces.
   */
  private final Provider<CategoryRepositoryImpl> implProvider;

  public RepositoryModule_ProvideCategoryRepoFactory(RepositoryModule module, Provider<CategoryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepo(module, implProvider.get());
  }

  /**
   * Does the same as the constructor; each call gives a distinct factory sharing the given module.
   */
  public static RepositoryModule_ProvideCategoryRepoFactory create(RepositoryModule module, Provider<CategoryRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideCategoryRepoFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideCategoryRepo returns null.
   */
  public static CategoryRepository provideCategoryRepo(RepositoryModule instance, CategoryRepositoryImpl remoteCategoryRepo) {
    return Preconditions.checkNotNull(instance.provideCategoryRepo(remoteCategoryRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
