/*
 * Sets the logger field declared on BasePresenter on an existing presenter, using BasePresenter's
 * own injector. The presenter's constructor argument is not handled here. Each call asks the
 * provider for a value.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignSaleAgentPresenter_MembersInjector implements MembersInjector<AssignSaleAgentPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignSaleAgentPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AssignSaleAgentPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignSaleAgentPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(AssignSaleAgentPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
