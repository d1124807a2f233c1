/*
 * Dagger factory for BaseNumpadPresenter. get() first builds the presenter through its
 * package-private constructor and then injects the logger field it inherits from BasePresenter, so
 * that field is unset during construction. create and newInstance are the static entry points.
 */
package ch.klara.pos.common.base.ui.basenumpad;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseNumpadPresenter_Factory implements Factory<BaseNumpadPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseNumpadPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public BaseNumpadPresenter get() {
    BaseNumpadPresenter instance = newInstance();
    // The logger provider is queried once for each get() call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static BaseNumpadPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseNumpadPresenter_Factory(loggerUtilsProvider);
  }

  public static BaseNumpadPresenter newInstance() {
    return new BaseNumpadPresenter();
  }
}
