/*
 * Fills the injected fields of a BaseAssignFragment: the logger declared on BaseFragment and the
 * assign presenter, each taken from its Provider at injection time.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssignFragment_MembersInjector<A extends BaseAssignAdapter> implements MembersInjector<BaseAssignFragment<A>> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseAssignContract.Presenter> presenterProvider;

  public BaseAssignFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <A extends BaseAssignAdapter> MembersInjector<BaseAssignFragment<A>> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> presenterProvider) {
    return new BaseAssignFragment_MembersInjector<A>(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseAssignFragment<A> instance) {
    // The base class's logger is set first, then this class's presenter. Each call fetches values
    // from the providers again, so whether instances are shared depends on how the providers are
    // scoped.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so it can also be used without an
   * injector instance.
   */
  public static <A extends BaseAssignAdapter> void injectPresenter(
      BaseAssignFragment<A> instance, BaseAssignContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
