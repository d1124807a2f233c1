/*
 * Fills the fragment's injected fields. injectMembers first sets the logger through BaseFragment's
 * injector and then sets the presenter, taking each value from its provider at call time.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverwritePriceNumpadFragment_MembersInjector implements MembersInjector<OverwritePriceNumpadFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<OverwritePriceNumpadContract.Presenter> presenterProvider;

  public OverwritePriceNumpadFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<OverwritePriceNumpadContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverwritePriceNumpadFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<OverwritePriceNumpadContract.Presenter> presenterProvider) {
    return new OverwritePriceNumpadFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OverwritePriceNumpadFragment instance) {
    // Base-class fields are filled before the subclass's own presenter field.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverwritePriceNumpadFragment instance,
      OverwritePriceNumpadContract.Presenter presenter) {
    // Writes the field directly, which works because presenter is protected and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
