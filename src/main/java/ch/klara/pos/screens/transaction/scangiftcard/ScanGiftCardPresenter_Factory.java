/*
 * Supplies ScanGiftCardPresenter objects. Each get() calls the no-argument constructor, then sets
 * the BasePresenter logger with a value taken from the provider at that call. create builds the
 * factory, and newInstance returns a presenter that has no logger set.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanGiftCardPresenter_Factory implements Factory<ScanGiftCardPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanGiftCardPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ScanGiftCardPresenter get() {
    ScanGiftCardPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ScanGiftCardPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanGiftCardPresenter_Factory(loggerUtilsProvider);
  }

  public static ScanGiftCardPresenter newInstance() {
    return new ScanGiftCardPresenter();
  }
}
