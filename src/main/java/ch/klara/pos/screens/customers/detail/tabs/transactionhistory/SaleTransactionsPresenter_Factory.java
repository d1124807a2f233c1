/*
 * Builds SaleTransactionsPresenter instances for dependency injection. get() pulls the two use
 * cases from their providers, calls the constructor through newInstance, then sets the logger
 * field through BasePresenter_MembersInjector. Each get() call returns a new presenter built from
 * fresh provider values. The static create and newInstance helpers give callers a factory or a
 * bare presenter without going through get().
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.GetCustomerTotalTurnover;
import ch.klara.pos.domain.interactor.customer.SaleTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTransactionsPresenter_Factory implements Factory<SaleTransactionsPresenter> {
  private final Provider<SaleTransactionUseCase> saleTransactionUseCaseProvider;

  private final Provider<GetCustomerTotalTurnover> getCustomerTotalTurnoverProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SaleTransactionsPresenter_Factory(
      Provider<SaleTransactionUseCase> saleTransactionUseCaseProvider,
      Provider<GetCustomerTotalTurnover> getCustomerTotalTurnoverProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saleTransactionUseCaseProvider = saleTransactionUseCaseProvider;
    this.getCustomerTotalTurnoverProvider = getCustomerTotalTurnoverProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SaleTransactionsPresenter get() {
    SaleTransactionsPresenter instance = newInstance(saleTransactionUseCaseProvider.get(), getCustomerTotalTurnoverProvider.get());
    // The logger is not a constructor argument, so it is injected after construction; a presenter
    // made only through newInstance does not have it set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SaleTransactionsPresenter_Factory create(
      Provider<SaleTransactionUseCase> saleTransactionUseCaseProvider,
      Provider<GetCustomerTotalTurnover> getCustomerTotalTurnoverProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SaleTransactionsPresenter_Factory(saleTransactionUseCaseProvider, getCustomerTotalTurnoverProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter with its two use cases only; the caller must inject the logger
   * separately.
   */
  public static SaleTransactionsPresenter newInstance(SaleTransactionUseCase saleTransactionUseCase,
      GetCustomerTotalTurnover getCustomerTotalTurnover) {
    return new SaleTransactionsPresenter(saleTransactionUseCase, getCustomerTotalTurnover);
  }
}
