/*
 * Builds ArticleHelper for Dagger. It holds one Provider per constructor dependency and asks each
 * for a value on every get, so scoping and sharing are decided by the providers. create wraps the
 * providers, and newInstance calls the constructor with values that are already resolved.
 */
package ch.klara.pos.data.article.disk;

import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleHelper_Factory implements Factory<ArticleHelper> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ArticleVatDao> articleVatDaoProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ArticleSetPriceDao> articleSetPriceDaoProvider;

  public ArticleHelper_Factory(Provider<AppDatabase> databaseProvider,
      Provider<ArticleVatDao> articleVatDaoProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ArticleSetPriceDao> articleSetPriceDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.articleVatDaoProvider = articleVatDaoProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.articleSetPriceDaoProvider = articleSetPriceDaoProvider;
  }

  @Override
  public ArticleHelper get() {
    // The argument order must match the ArticleHelper constructor: database, articleVatDao,
    // loggerUtils, articleSetPriceDao.
    return newInstance(databaseProvider.get(), articleVatDaoProvider.get(), loggerUtilsProvider.get(), articleSetPriceDaoProvider.get());
  }

  public static ArticleHelper_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<ArticleVatDao> articleVatDaoProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ArticleSetPriceDao> articleSetPriceDaoProvider) {
    return new ArticleHelper_Factory(databaseProvider, articleVatDaoProvider, loggerUtilsProvider, articleSetPriceDaoProvider);
  }

  public static ArticleHelper newInstance(AppDatabase database, ArticleVatDao articleVatDao,
      ILoggerUtils loggerUtils, ArticleSetPriceDao articleSetPriceDao) {
    return new ArticleHelper(database, articleVatDao, loggerUtils, articleSetPriceDao);
  }
}
