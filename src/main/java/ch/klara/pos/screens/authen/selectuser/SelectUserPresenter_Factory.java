/*
 * Creates SelectUserPresenter instances: get asks each use case provider for a value, builds the
 * presenter through its constructor, then sets the logger field through the BasePresenter
 * injector, so the logger is present only after construction has finished. Every get call
 * constructs a new presenter; whether the use cases are shared depends on what the providers
 * return.
 */
package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.saleagent.PrioritizedGetSaleAgents;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedDeleteTempTransactionExpired;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedTimerCheckTempTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUserPresenter_Factory implements Factory<SelectUserPresenter> {
  private final Provider<PrioritizedGetSaleAgents> getSaleAgentsProvider;

  private final Provider<PrioritizedTimerCheckTempTransaction> timerCheckTempTransactionProvider;

  private final Provider<PrioritizedDeleteTempTransactionExpired> deleteTempTransactionExpiredProvider;

  /**
   * The logger is not a constructor argument; it is injected as a field after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SelectUserPresenter_Factory(Provider<PrioritizedGetSaleAgents> getSaleAgentsProvider,
      Provider<PrioritizedTimerCheckTempTransaction> timerCheckTempTransactionProvider,
      Provider<PrioritizedDeleteTempTransactionExpired> deleteTempTransactionExpiredProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getSaleAgentsProvider = getSaleAgentsProvider;
    this.timerCheckTempTransactionProvider = timerCheckTempTransactionProvider;
    this.deleteTempTransactionExpiredProvider = deleteTempTransactionExpiredProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SelectUserPresenter get() {
    // Arguments follow the constructor's order: get-agents, timer check, delete-expired.
    SelectUserPresenter instance = newInstance(getSaleAgentsProvider.get(), timerCheckTempTransactionProvider.get(), deleteTempTransactionExpiredProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not called.
   */
  public static SelectUserPresenter_Factory create(
      Provider<PrioritizedGetSaleAgents> getSaleAgentsProvider,
      Provider<PrioritizedTimerCheckTempTransaction> timerCheckTempTransactionProvider,
      Provider<PrioritizedDeleteTempTransactionExpired> deleteTempTransactionExpiredProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SelectUserPresenter_Factory(getSaleAgentsProvider, timerCheckTempTransactionProvider, deleteTempTransactionExpiredProvider, loggerUtilsProvider);
  }

  /**
   * Builds a presenter without member injection, so its logger field stays unset unless injected
   * afterwards.
   */
  public static SelectUserPresenter newInstance(PrioritizedGetSaleAgents getSaleAgents,
      PrioritizedTimerCheckTempTransaction timerCheckTempTransaction,
      PrioritizedDeleteTempTransactionExpired deleteTempTransactionExpired) {
    return new SelectUserPresenter(getSaleAgents, timerCheckTempTransaction, deleteTempTransactionExpired);
  }
}
