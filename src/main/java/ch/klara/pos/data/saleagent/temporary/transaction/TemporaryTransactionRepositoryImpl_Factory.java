/*
 * Builds TemporaryTransactionRepositoryImpl for Dagger by holding one Provider per constructor
 * argument. get resolves every provider again on each call and passes the results to newInstance,
 * so each get returns a new repository. create wraps providers in a new factory, and newInstance
 * calls the constructor directly with values that are already resolved.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.article.disk.ArticleVatDao;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryTransactionRepositoryImpl_Factory implements Factory<TemporaryTransactionRepositoryImpl> {
  /**
   * The five providers are kept in constructor argument order and are only read inside get.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider;

  private final Provider<TemporaryCartItemDao> temporaryCartItemDaoProvider;

  private final Provider<ArticleVatDao> articleVatDaoProvider;

  public TemporaryTransactionRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider,
      Provider<TemporaryCartItemDao> temporaryCartItemDaoProvider,
      Provider<ArticleVatDao> articleVatDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.temporaryTransactionDaoProvider = temporaryTransactionDaoProvider;
    this.temporaryCartItemDaoProvider = temporaryCartItemDaoProvider;
    this.articleVatDaoProvider = articleVatDaoProvider;
  }

  @Override
  public TemporaryTransactionRepositoryImpl get() {
    // Argument order must match the repository constructor: config, preferences, transaction DAO,
    // cart item DAO, VAT DAO.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        temporaryTransactionDaoProvider.get(),
        temporaryCartItemDaoProvider.get(),
        articleVatDaoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static TemporaryTransactionRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<TemporaryTransactionDao> temporaryTransactionDaoProvider,
      Provider<TemporaryCartItemDao> temporaryCartItemDaoProvider,
      Provider<ArticleVatDao> articleVatDaoProvider) {
    return new TemporaryTransactionRepositoryImpl_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        temporaryTransactionDaoProvider,
        temporaryCartItemDaoProvider,
        articleVatDaoProvider);
  }

  public static TemporaryTransactionRepositoryImpl newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      TemporaryTransactionDao temporaryTransactionDao,
      TemporaryCartItemDao temporaryCartItemDao,
      ArticleVatDao articleVatDao) {
    // The repository constructor has no access modifier, so it is package-private; this works only
    // because this class sits in the same package.
    return new TemporaryTransactionRepositoryImpl(
        authenticationConfig,
        authenticatePreferences,
        temporaryTransactionDao,
        temporaryCartItemDao,
        articleVatDao);
  }
}
