/*
 * Fills a SelectUserFragment's injected fields from providers: injectMembers sets the logger
 * through the BaseFragment injector first, then the presenter, asking each provider for a value at
 * injection time.
 */
package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserFragment_MembersInjector implements MembersInjector<SelectUserFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SelectUserContract.Presenter> presenterProvider;

  public SelectUserFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SelectUserContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<SelectUserFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SelectUserContract.Presenter> presenterProvider) {
    return new SelectUserFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectUserFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay non-private for this to compile.
   */
  public static void injectPresenter(SelectUserFragment instance,
      SelectUserContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
