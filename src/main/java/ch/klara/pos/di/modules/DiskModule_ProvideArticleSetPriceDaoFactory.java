/*
 * Dagger factory that supplies ArticleSetPriceDao. get() asks the Context provider on every call
 * and delegates to DiskModule.provideArticleSetPriceDao. Nothing is cached here, so reuse of one
 * DAO depends on how the component scopes it. create and the static provide method let generated
 * components build the factory or call the module directly.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideArticleSetPriceDaoFactory implements Factory<ArticleSetPriceDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideArticleSetPriceDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleSetPriceDao get() {
    // The Context is resolved at each get, not when the factory is built.
    return provideArticleSetPriceDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideArticleSetPriceDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideArticleSetPriceDaoFactory(module, contextProvider);
  }

  public static ArticleSetPriceDao provideArticleSetPriceDao(DiskModule instance, Context context) {
    // A null DAO from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideArticleSetPriceDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
