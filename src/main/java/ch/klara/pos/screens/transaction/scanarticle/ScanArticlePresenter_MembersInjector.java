/*
 * Sets the BasePresenter logger on a ScanArticlePresenter that already exists, taking a value from
 * the provider on each injectMembers call. It hands the work to BasePresenter_MembersInjector,
 * which is the same step the factory's get() runs after construction.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanArticlePresenter_MembersInjector implements MembersInjector<ScanArticlePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanArticlePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ScanArticlePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanArticlePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ScanArticlePresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
