/*
 * Dagger factory that builds a CcvTerminalPresenter in two steps. The constructor receives the
 * post-execution thread and the reprint existence use case. The logger field inherited from
 * BasePresenter is then set through BasePresenter_MembersInjector. Each get call takes fresh
 * values from all three providers and returns a new presenter.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.terminal.CheckPaymentTicketReprintExisted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcvTerminalPresenter_Factory implements Factory<CcvTerminalPresenter> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CheckPaymentTicketReprintExisted> checkPaymentTicketReprintExistedProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CheckPaymentTicketReprintExisted> checkPaymentTicketReprintExistedProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.checkPaymentTicketReprintExistedProvider = checkPaymentTicketReprintExistedProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CcvTerminalPresenter get() {
    CcvTerminalPresenter instance = newInstance(postExecutionThreadProvider.get(), checkPaymentTicketReprintExistedProvider.get());
    // The logger is injected only after construction, so it is not yet set while the constructor
    // runs.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static CcvTerminalPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CheckPaymentTicketReprintExisted> checkPaymentTicketReprintExistedProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalPresenter_Factory(postExecutionThreadProvider, checkPaymentTicketReprintExistedProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without its logger; a caller using this directly must inject the logger
   * itself, for example through BasePresenter_MembersInjector.
   */
  public static CcvTerminalPresenter newInstance(PostExecutionThread postExecutionThread,
      CheckPaymentTicketReprintExisted checkPaymentTicketReprintExisted) {
    return new CcvTerminalPresenter(postExecutionThread, checkPaymentTicketReprintExisted);
  }
}
