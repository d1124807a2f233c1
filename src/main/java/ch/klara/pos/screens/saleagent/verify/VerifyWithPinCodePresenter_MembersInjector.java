/*
 * Sets the base presenter's logger on a presenter that already exists, taking a fresh value from
 * the provider on each injectMembers call; it touches none of the constructor dependencies.
 */
package ch.klara.pos.screens.saleagent.verify;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyWithPinCodePresenter_MembersInjector implements MembersInjector<VerifyWithPinCodePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VerifyWithPinCodePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<VerifyWithPinCodePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VerifyWithPinCodePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(VerifyWithPinCodePresenter instance) {
    // Delegates to the base class's injector, which assigns the logger field the presenter
    // inherits.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
