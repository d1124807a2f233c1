/*
 * Fills the fragment's injected fields from providers. The logger field declared on BaseFragment
 * is set through that class's injector, and the presenter is set by direct assignment, which works
 * because the field is package-visible. Each injectMembers call asks the providers again, so what
 * it receives depends on how they are scoped.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignSaleAgentFragment_MembersInjector implements MembersInjector<AssignSaleAgentFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<AssignSaleAgentContact.Presenter> presenterProvider;

  public AssignSaleAgentFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AssignSaleAgentContact.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignSaleAgentFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AssignSaleAgentContact.Presenter> presenterProvider) {
    return new AssignSaleAgentFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AssignSaleAgentFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so other injectors can set the presenter without an instance of this class.
   */
  public static void injectPresenter(AssignSaleAgentFragment instance,
      AssignSaleAgentContact.Presenter presenter) {
    instance.presenter = presenter;
  }
}
