/*
 * Sets the logger field inherited from BasePresenter on an existing BaseAssignPresenter, taking
 * the value from the provider each time injectMembers runs.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssignPresenter_MembersInjector implements MembersInjector<BaseAssignPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseAssignPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<BaseAssignPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseAssignPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseAssignPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
