/*
 * Sets the logger field that SplashPresenter inherits from BasePresenter, delegating to the base
 * class's injector. SplashPresenter has no @Inject fields of its own. Each injectMembers call
 * takes a new value from the provider.
 */
package ch.klara.pos.screens.splash;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SplashPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SplashPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
