/*
 * Supplies ArticleDao by passing a provided Context to DiskModule.provideArticleDao, which returns
 * the articleDao accessor of the database from AppDatabase.getAppDatabase.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.article.disk.ArticleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideArticleDaoFactory implements Factory<ArticleDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideArticleDaoFactory(DiskModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleDao get() {
    return provideArticleDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideArticleDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideArticleDaoFactory(module, contextProvider);
  }

  public static ArticleDao provideArticleDao(DiskModule instance, Context context) {
    // Rejects a null DAO with a NullPointerException carrying this message, so an injection site
    // never receives null from this binding.
    return Preconditions.checkNotNull(instance.provideArticleDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
