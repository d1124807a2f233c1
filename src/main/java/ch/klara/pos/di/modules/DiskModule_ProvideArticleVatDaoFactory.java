/*
 * Supplies an ArticleVatDao on demand: get() takes a Context from the stored provider and hands
 * it, with the stored DiskModule, to provideArticleVatDao, which rejects a null result.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.article.disk.ArticleVatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideArticleVatDaoFactory implements Factory<ArticleVatDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideArticleVatDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call asks the Context provider and then the module again.
   */
  @Override
  public ArticleVatDao get() {
    return provideArticleVatDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideArticleVatDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideArticleVatDaoFactory(module, contextProvider);
  }

  /**
   * A null from the module raises NullPointerException with this message, so callers never receive
   * null.
   */
  public static ArticleVatDao provideArticleVatDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideArticleVatDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
