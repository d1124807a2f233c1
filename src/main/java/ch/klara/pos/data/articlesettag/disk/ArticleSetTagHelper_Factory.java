/*
 * Supplies ArticleSetTagHelper instances for dependency injection, building each one from the
 * AppDatabase that its provider returns.
 */
package ch.klara.pos.data.articlesettag.disk;

import ch.klara.pos.data.common.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSetTagHelper_Factory implements Factory<ArticleSetTagHelper> {
  private final Provider<AppDatabase> databaseProvider;

  public ArticleSetTagHelper_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleSetTagHelper get() {
    // Each call builds a new helper; nothing is cached here.
    return newInstance(databaseProvider.get());
  }

  public static ArticleSetTagHelper_Factory create(Provider<AppDatabase> databaseProvider) {
    return new ArticleSetTagHelper_Factory(databaseProvider);
  }

  public static ArticleSetTagHelper newInstance(AppDatabase database) {
    return new ArticleSetTagHelper(database);
  }
}
