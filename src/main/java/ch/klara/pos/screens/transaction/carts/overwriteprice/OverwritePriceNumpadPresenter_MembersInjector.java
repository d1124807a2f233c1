/*
 * Sets the logger on an already constructed presenter by delegating to BasePresenter's injector,
 * taking a value from the provider on each call.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverwritePriceNumpadPresenter_MembersInjector implements MembersInjector<OverwritePriceNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public OverwritePriceNumpadPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<OverwritePriceNumpadPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new OverwritePriceNumpadPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(OverwritePriceNumpadPresenter instance) {
    // The presenter declares no injected fields of its own, so only the base-class logger is set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
