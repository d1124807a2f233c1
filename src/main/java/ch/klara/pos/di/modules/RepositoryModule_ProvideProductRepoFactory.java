/*
 * Dagger Factory behind the ProductRepository binding: each get() takes an ArticleRepositoryImpl
 * from implProvider and passes it to RepositoryModule.provideProductRepo, so product lookups are
 * served by the article repository implementation.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.article.ArticleRepositoryImpl;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProductRepoFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete ArticleRepositoryImpl; the module method decides how it is exposed as a
   * ProductRepository.
   */
  private final Provider<ArticleRepositoryImpl> implProvider;

  public RepositoryModule_ProvideProductRepoFactory(RepositoryModule module, Provider<ArticleRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepo(module, implProvider.get());
  }

  public static RepositoryModule_ProvideProductRepoFactory create(RepositoryModule module, Provider<ArticleRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideProductRepoFactory(module, implProvider);
  }

  public static ProductRepository provideProductRepo(RepositoryModule instance, ArticleRepositoryImpl productRepo) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideProductRepo(productRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
