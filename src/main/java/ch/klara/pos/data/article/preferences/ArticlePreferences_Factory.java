/*
 * Dagger factory that builds ArticlePreferences from a Provider of SharedPreferences.
 */
package ch.klara.pos.data.article.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePreferences_Factory implements Factory<ArticlePreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ArticlePreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Asks the provider for SharedPreferences on every call and creates a new ArticlePreferences
   * each time, so this class keeps no instance.
   */
  @Override
  public ArticlePreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static ArticlePreferences_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new ArticlePreferences_Factory(preferencesProvider);
  }

  /**
   * Static path that builds the instance without needing a factory object.
   */
  public static ArticlePreferences newInstance(SharedPreferences preferences) {
    return new ArticlePreferences(preferences);
  }
}
