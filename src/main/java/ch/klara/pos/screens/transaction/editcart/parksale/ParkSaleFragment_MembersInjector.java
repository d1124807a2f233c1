/*
 * Injects the park-sale fragment's members in two steps: the logger through the base fragment's
 * injector, then the presenter straight into the package-visible field. Providers are read on
 * every injectMembers call, so whether the presenter is shared depends on how it is bound.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkSaleFragment_MembersInjector implements MembersInjector<ParkSaleFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ParkSaleContract.Presenter> presenterProvider;

  public ParkSaleFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ParkSaleContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkSaleFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ParkSaleContract.Presenter> presenterProvider) {
    return new ParkSaleFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParkSaleFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field must stay non-private for this direct assignment to compile.
   */
  public static void injectPresenter(ParkSaleFragment instance,
      ParkSaleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
