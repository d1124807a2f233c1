/*
 * Sets the `ILoggerUtils` member on an existing `CartsPresenter` through
 * `BasePresenter_MembersInjector`, the same step `CartsPresenter_Factory.get()` performs after
 * construction.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartsPresenter_MembersInjector implements MembersInjector<CartsPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CartsPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CartsPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CartsPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CartsPresenter instance) {
    // The provider is asked again on every call, so injecting the same presenter twice replaces
    // the value with whatever the provider returns at that time.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
