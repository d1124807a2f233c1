/*
 * Dagger member injector for ScanSerialNumberBarCodeFragment. It sets the logger inherited from
 * BaseFragment and the fragment's own presenter field. Each provider is read once per
 * injectMembers call.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanSerialNumberBarCodeFragment_MembersInjector implements MembersInjector<ScanSerialNumberBarCodeFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ScanSerialNumberBarCodeContract.Presenter> presenterProvider;

  public ScanSerialNumberBarCodeFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ScanSerialNumberBarCodeContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanSerialNumberBarCodeFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ScanSerialNumberBarCodeContract.Presenter> presenterProvider) {
    return new ScanSerialNumberBarCodeFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanSerialNumberBarCodeFragment instance) {
    // The base-class field is filled before the subclass field, the same order in which the
    // providers are listed.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly; this needs the same package.
   */
  public static void injectPresenter(ScanSerialNumberBarCodeFragment instance, ScanSerialNumberBarCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
