/*
 * Fills the fragment's injected fields in order from the top class down. The shared logger goes in
 * first, then the base assignment presenter, then this screen's cash register presenter. Each one
 * comes from its own Provider, which is called once per injection.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.authen.assign.BaseAssignContract;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignCashRegisterFragment_MembersInjector implements MembersInjector<AssignCashRegisterFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseAssignContract.Presenter> baseAssignPresenterProvider;

  private final Provider<AssignCashRegisterContract.Presenter> presenterProvider;

  public AssignCashRegisterFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> baseAssignPresenterProvider,
      Provider<AssignCashRegisterContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.baseAssignPresenterProvider = baseAssignPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignCashRegisterFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> baseAssignPresenterProvider,
      Provider<AssignCashRegisterContract.Presenter> presenterProvider) {
    return new AssignCashRegisterFragment_MembersInjector(
        loggerUtilsProvider, baseAssignPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssignCashRegisterFragment instance) {
    // The superclass members are injected first, so the base fragment's fields are ready before
    // this screen's presenter is set.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseAssignFragment_MembersInjector.injectPresenter(instance, baseAssignPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field can have package visibility rather than
   * being private.
   */
  public static void injectPresenter(
      AssignCashRegisterFragment instance, AssignCashRegisterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
