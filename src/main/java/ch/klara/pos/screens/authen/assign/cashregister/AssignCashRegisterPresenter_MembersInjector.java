/*
 * Injects only the logger field inherited from BasePresenter into a presenter that already exists.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignCashRegisterPresenter_MembersInjector implements MembersInjector<AssignCashRegisterPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignCashRegisterPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AssignCashRegisterPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignCashRegisterPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(AssignCashRegisterPresenter instance) {
    // This calls the Provider once per injected instance.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
