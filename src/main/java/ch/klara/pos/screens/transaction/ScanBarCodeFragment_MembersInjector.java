/*
 * Injects the two dependencies of a ScanBarCodeFragment: the logger field inherited from
 * BaseFragment, through the base class's injector, and the fragment's own presenter field. The
 * base-class field is set before the subclass field, and each call takes a new value from each
 * provider.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanBarCodeFragment_MembersInjector implements MembersInjector<ScanBarCodeFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ScanBarCodeContract.Presenter> presenterProvider;

  public ScanBarCodeFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ScanBarCodeContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanBarCodeFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ScanBarCodeContract.Presenter> presenterProvider) {
    return new ScanBarCodeFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanBarCodeFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ScanBarCodeFragment instance, ScanBarCodeContract.Presenter presenter) {
    // Writes the package-visible field directly, so the field must not be private and this
    // injector must stay in the same package.
    instance.presenter = presenter;
  }
}
