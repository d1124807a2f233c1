/*
 * Dagger members injector that fills the two injectable fields of a CcvTerminalActivity once the
 * activity already exists, rather than through a constructor. injectMembers takes a value from
 * each provider at call time and writes it straight into the field, the presenter first and the
 * logger second.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcvTerminalActivity_MembersInjector implements MembersInjector<CcvTerminalActivity> {
  private final Provider<CcvTerminalContract.Presenter> presenterProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalActivity_MembersInjector(
      Provider<CcvTerminalContract.Presenter> presenterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CcvTerminalActivity> create(
      Provider<CcvTerminalContract.Presenter> presenterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalActivity_MembersInjector(presenterProvider, loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CcvTerminalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay visible to this
   * package; the static form lets a caller inject one value without building an injector.
   */
  public static void injectPresenter(CcvTerminalActivity instance,
      CcvTerminalContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoggerUtils(CcvTerminalActivity instance, ILoggerUtils loggerUtils) {
    instance.loggerUtils = loggerUtils;
  }
}
