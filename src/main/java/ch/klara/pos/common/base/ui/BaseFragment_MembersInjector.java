/*
 * Dagger members injector for BaseFragment. For each injectMembers call it takes one ILoggerUtils
 * from the provider and assigns it to the fragment's package-private loggerUtils field.
 */
package ch.klara.pos.common.base.ui;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseFragment_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get() on every injection; whether this yields a new instance depends on the binding's
    // scope.
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  /**
   * Static so that injectors generated for subclasses can reuse it.
   */
  public static void injectLoggerUtils(BaseFragment instance, ILoggerUtils loggerUtils) {
    instance.loggerUtils = loggerUtils;
  }
}
