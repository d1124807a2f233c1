package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestockSerialNumberPresenter_Factory implements Factory<RestockSerialNumberPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public RestockSerialNumberPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public RestockSerialNumberPresenter get() {
    RestockSerialNumberPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static RestockSerialNumberPresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new RestockSerialNumberPresenter_Factory(loggerUtilsProvider);
  }

  public static RestockSerialNumberPresenter newInstance() {
    return new RestockSerialNumberPresenter();
  }
}
