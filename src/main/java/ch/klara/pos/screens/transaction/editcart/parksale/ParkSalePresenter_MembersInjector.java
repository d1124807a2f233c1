/*
 * Sets the logger on a ParkSalePresenter that already exists, for instances not built through the
 * factory; it holds one provider and delegates to the base presenter's injector.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkSalePresenter_MembersInjector
    implements MembersInjector<ParkSalePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ParkSalePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ParkSalePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ParkSalePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ParkSalePresenter instance) {
    // Reads the provider on every call, so injecting the same instance twice replaces its logger.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
