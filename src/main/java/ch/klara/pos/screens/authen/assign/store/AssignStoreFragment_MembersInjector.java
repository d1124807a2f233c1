/*
 * Fills the injected fields of the store fragment from three providers, in base-class-first order.
 * The logger goes to the base fragment, then the base assign presenter, and then the fragment's
 * own store presenter. Each provider is asked for a fresh value on every injectMembers call.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.authen.assign.BaseAssignContract;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignStoreFragment_MembersInjector implements MembersInjector<AssignStoreFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<BaseAssignContract.Presenter> presenterProvider;

  /**
   * Supplies the store presenter. This is separate from the base assign presenter that
   * presenterProvider feeds.
   */
  private final Provider<AssignStoreContract.Presenter> presenterProvider2;

  public AssignStoreFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> presenterProvider,
      Provider<AssignStoreContract.Presenter> presenterProvider2) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<AssignStoreFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<BaseAssignContract.Presenter> presenterProvider,
      Provider<AssignStoreContract.Presenter> presenterProvider2) {
    return new AssignStoreFragment_MembersInjector(loggerUtilsProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(AssignStoreFragment instance) {
    // Base class fields are filled before the subclass field, following the class hierarchy.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    BaseAssignFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * Writes the non-private presenter field directly, so that field must stay visible to this
   * package.
   */
  public static void injectPresenter(AssignStoreFragment instance, AssignStoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
