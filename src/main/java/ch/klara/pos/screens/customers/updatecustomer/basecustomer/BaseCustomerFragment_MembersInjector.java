/*
 * Fills the injected fields of BaseCustomerFragment. The logger is set through
 * BaseFragment_MembersInjector and the presenter is set directly. Each injectMembers call resolves
 * both providers once, in that order.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCustomerFragment_MembersInjector<V extends BaseRelativeLayout> implements MembersInjector<BaseCustomerFragment<V>> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseCustomerContract.Presenter> presenterProvider;

  public BaseCustomerFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseRelativeLayout> MembersInjector<BaseCustomerFragment<V>> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseCustomerContract.Presenter> presenterProvider) {
    return new BaseCustomerFragment_MembersInjector<V>(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseCustomerFragment<V> instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // Sets the presenter field that onCreate uses, so injection must finish before onCreate runs.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the protected presenter field directly, which works because this class shares the
   * fragment's package. The type parameter V is carried through only so the signatures match
   * BaseCustomerFragment<V>.
   */
  public static <V extends BaseRelativeLayout> void injectPresenter(
      BaseCustomerFragment<V> instance, BaseCustomerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
