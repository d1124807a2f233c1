/*
 * Injects the logger field inherited from BasePresenter into an existing BaseNumpadPresenter by
 * delegating to BasePresenter_MembersInjector. It creates no instance itself.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNumpadPresenter_MembersInjector implements MembersInjector<BaseNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseNumpadPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<BaseNumpadPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseNumpadPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseNumpadPresenter instance) {
    // This is the same step BaseNumpadPresenter_Factory.get performs after construction.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
