/*
 * Dagger member injector for EditSaleAgentFragment. It holds providers for the logger and the
 * presenter, and injectMembers gets one value from each and assigns it to the fragment's field.
 */
package ch.klara.pos.screens.saleagent;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSaleAgentFragment_MembersInjector implements MembersInjector<EditSaleAgentFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<EditSaleAgentContract.Presenter> presenterProvider;

  public EditSaleAgentFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditSaleAgentContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditSaleAgentFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<EditSaleAgentContract.Presenter> presenterProvider) {
    return new EditSaleAgentFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditSaleAgentFragment instance) {
    // The logger field is declared in BaseFragment, so that class's injector helper sets it. The
    // presenter is then set through this class's own static method.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditSaleAgentFragment instance, EditSaleAgentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
