/*
 * A Dagger members injector for AuthenticationPresenter that sets only the logger field inherited
 * from BasePresenter, taking a value from its provider on each injectMembers call.
 */
package ch.klara.pos.screens.authen.authentication;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationPresenter_MembersInjector implements MembersInjector<AuthenticationPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AuthenticationPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AuthenticationPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AuthenticationPresenter_MembersInjector(loggerUtilsProvider);
  }

  /**
   * Performs the same step as the factory does after construction, but on an instance that already
   * exists.
   */
  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
