/*
 * Sets the BasePresenter logger on a ScanGiftCardPresenter that already exists, taking a value
 * from the provider on each injectMembers call. It hands the work to
 * BasePresenter_MembersInjector, which is the same step the factory's get() runs after
 * construction.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanGiftCardPresenter_MembersInjector implements MembersInjector<ScanGiftCardPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanGiftCardPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ScanGiftCardPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanGiftCardPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ScanGiftCardPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
