/*
 * Builds RestockSerialNumberPresenter instances for the Dagger graph. get takes a
 * GetTakenOutSerialNumbersById from its provider, passes it to the constructor through
 * newInstance, and then sets the logger utilities the presenter inherits from BasePresenter. Both
 * providers are asked again on every get, so sharing is decided by how they are bound. create only
 * wraps the two providers in a new factory.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.inventory.restock.GetTakenOutSerialNumbersById;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestockSerialNumberPresenter_Factory implements Factory<RestockSerialNumberPresenter> {
  private final Provider<GetTakenOutSerialNumbersById> getTakenOutSerialNumbersByIdProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public RestockSerialNumberPresenter_Factory(
      Provider<GetTakenOutSerialNumbersById> getTakenOutSerialNumbersByIdProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getTakenOutSerialNumbersByIdProvider = getTakenOutSerialNumbersByIdProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public RestockSerialNumberPresenter get() {
    RestockSerialNumberPresenter instance = newInstance(getTakenOutSerialNumbersByIdProvider.get());
    // The logger is set after the constructor returns, so the constructor cannot rely on it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static RestockSerialNumberPresenter_Factory create(
      Provider<GetTakenOutSerialNumbersById> getTakenOutSerialNumbersByIdProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new RestockSerialNumberPresenter_Factory(getTakenOutSerialNumbersByIdProvider, loggerUtilsProvider);
  }

  public static RestockSerialNumberPresenter newInstance(
      GetTakenOutSerialNumbersById getTakenOutSerialNumbersById) {
    return new RestockSerialNumberPresenter(getTakenOutSerialNumbersById);
  }
}
