/*
 * Dagger factory that builds DiscountNumpadPresenter through its empty constructor and then sets
 * the logger declared on BasePresenter. Each get() call creates a new presenter and takes a logger
 * from the provider. accountManager is not injected here.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountNumpadPresenter_Factory implements Factory<DiscountNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DiscountNumpadPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public DiscountNumpadPresenter get() {
    DiscountNumpadPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static DiscountNumpadPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DiscountNumpadPresenter_Factory(loggerUtilsProvider);
  }

  /**
   * Construction only; a caller using this directly has to inject the logger itself.
   */
  public static DiscountNumpadPresenter newInstance() {
    return new DiscountNumpadPresenter();
  }
}
