/*
 * Builds a presenter for the dependency graph. get() constructs it with the use case from its
 * provider and then sets the logger field that BasePresenter declares. Each get() call on this
 * factory constructs a new presenter.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignSaleAgentPresenter_Factory implements Factory<AssignSaleAgentPresenter> {
  private final Provider<GetLocalSaleAgents> getSaleAgentsProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignSaleAgentPresenter_Factory(Provider<GetLocalSaleAgents> getSaleAgentsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getSaleAgentsProvider = getSaleAgentsProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public AssignSaleAgentPresenter get() {
    AssignSaleAgentPresenter instance = newInstance(getSaleAgentsProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static AssignSaleAgentPresenter_Factory create(
      Provider<GetLocalSaleAgents> getSaleAgentsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignSaleAgentPresenter_Factory(getSaleAgentsProvider, loggerUtilsProvider);
  }

  /**
   * This is the static constructor path used by get(). It injects nothing beyond the constructor
   * argument.
   */
  public static AssignSaleAgentPresenter newInstance(GetLocalSaleAgents getSaleAgents) {
    return new AssignSaleAgentPresenter(getSaleAgents);
  }
}
