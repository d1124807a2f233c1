/*
 * Sets the logger field that the taking-out presenter inherits from its base presenter.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakingOutSerialNumberPresenter_MembersInjector implements MembersInjector<TakingOutSerialNumberPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TakingOutSerialNumberPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<TakingOutSerialNumberPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TakingOutSerialNumberPresenter_MembersInjector(loggerUtilsProvider);
  }

  /**
   * Takes a fresh value from the provider on every call and writes it through the base presenter's
   * injector.
   */
  @Override
  public void injectMembers(TakingOutSerialNumberPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
