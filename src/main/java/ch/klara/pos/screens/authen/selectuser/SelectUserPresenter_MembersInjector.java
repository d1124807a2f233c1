/*
 * Injects the logger field into an already constructed SelectUserPresenter by delegating to the
 * BasePresenter injector with the value from loggerUtilsProvider.
 */
package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserPresenter_MembersInjector implements MembersInjector<SelectUserPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SelectUserPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Static factory equal to the constructor; the provider is only called later, in injectMembers.
   */
  public static MembersInjector<SelectUserPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SelectUserPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SelectUserPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
