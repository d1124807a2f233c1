/*
 * Creates BaseAssignPresenter instances for dependency injection, giving each new instance a
 * logger from the provider.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseAssignPresenter_Factory implements Factory<BaseAssignPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseAssignPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public BaseAssignPresenter get() {
    // Each get builds a new presenter, and the logger is fetched from the provider after
    // construction.
    BaseAssignPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static BaseAssignPresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseAssignPresenter_Factory(loggerUtilsProvider);
  }

  /**
   * Returns a presenter with no logger injected; get adds it.
   */
  public static BaseAssignPresenter newInstance() {
    return new BaseAssignPresenter();
  }
}
