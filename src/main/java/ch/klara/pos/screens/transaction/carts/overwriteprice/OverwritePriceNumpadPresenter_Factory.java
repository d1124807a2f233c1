/*
 * Builds presenters for injection. get() constructs a new presenter through the package-private
 * constructor and then sets its logger from the provider, so each call yields a separate instance.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverwritePriceNumpadPresenter_Factory implements Factory<OverwritePriceNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public OverwritePriceNumpadPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public OverwritePriceNumpadPresenter get() {
    OverwritePriceNumpadPresenter instance = newInstance();
    // The logger is injected after construction because it is a field of BasePresenter, not a
    // constructor argument.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static OverwritePriceNumpadPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new OverwritePriceNumpadPresenter_Factory(loggerUtilsProvider);
  }

  /**
   * Returns a presenter with no logger set; get() fills that in afterwards.
   */
  public static OverwritePriceNumpadPresenter newInstance() {
    return new OverwritePriceNumpadPresenter();
  }
}
