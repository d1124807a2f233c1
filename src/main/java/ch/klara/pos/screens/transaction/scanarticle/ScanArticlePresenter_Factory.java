/*
 * Builds ScanArticlePresenter objects from three providers. Each get() call takes a SearchArticle
 * and an AccountManager and passes them to the constructor, then sets the logger inherited from
 * BasePresenter through BasePresenter_MembersInjector. The static create method builds the factory
 * from providers, and newInstance builds a presenter straight from ready values.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.scanarticle.SearchArticle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanArticlePresenter_Factory implements Factory<ScanArticlePresenter> {
  private final Provider<SearchArticle> searchArticleProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanArticlePresenter_Factory(Provider<SearchArticle> searchArticleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchArticleProvider = searchArticleProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ScanArticlePresenter get() {
    // Constructor arguments come first and the logger is set only after construction, so the
    // constructor itself cannot use loggerUtils.
    ScanArticlePresenter instance = newInstance(searchArticleProvider.get(), accountManagerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ScanArticlePresenter_Factory create(
      Provider<SearchArticle> searchArticleProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanArticlePresenter_Factory(searchArticleProvider, accountManagerProvider, loggerUtilsProvider);
  }

  /**
   * This only calls the constructor, so the presenter's logger is not set here; get() sets it
   * afterwards.
   */
  public static ScanArticlePresenter newInstance(SearchArticle searchArticle,
      AccountManager accountManager) {
    return new ScanArticlePresenter(searchArticle, accountManager);
  }
}
