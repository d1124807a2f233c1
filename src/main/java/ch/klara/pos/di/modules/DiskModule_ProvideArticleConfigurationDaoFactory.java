/*
 * Supplies ArticleConfigurationDao. get resolves a Context, hands it to
 * DiskModule.provideArticleConfigurationDao, and returns that method's articleConfigurationDao
 * result after checking that it is not null. The module and the Context provider are fixed at
 * construction, and create is a shorthand for the constructor.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.article.configuration.ArticleConfigurationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideArticleConfigurationDaoFactory implements Factory<ArticleConfigurationDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideArticleConfigurationDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleConfigurationDao get() {
    // The Context is resolved before the module call, so the module method always receives a
    // freshly provided value rather than one cached here.
    return provideArticleConfigurationDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideArticleConfigurationDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideArticleConfigurationDaoFactory(module, contextProvider);
  }

  public static ArticleConfigurationDao provideArticleConfigurationDao(DiskModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideArticleConfigurationDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
