/*
 * Builds a DailyJournalDetailPresenter from six providers. get() takes one value from each of the
 * five constructor providers, creates a new presenter through newInstance, and then sets the
 * logger utilities through the base presenter's member injector, so the logger is present only
 * after construction has finished. create is a static shortcut for the constructor, and
 * newInstance builds a presenter without the logger step.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.customer.GetCustomerById;
import ch.klara.pos.domain.interactor.customer.SaleTransactionDetailUseCase;
import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyJournalDetailPresenter_Factory implements Factory<DailyJournalDetailPresenter> {
  private final Provider<SaleTransactionDetailUseCase> loadDailyJournalDetailProvider;

  private final Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider;

  private final Provider<GetCustomerById> getCustomerByIdProvider;

  private final Provider<UpdateCustomerToTransaction> updateCustomerToTransactionProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  /**
   * Not a constructor argument of the presenter; its value is injected into the base presenter
   * once the instance exists.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DailyJournalDetailPresenter_Factory(
      Provider<SaleTransactionDetailUseCase> loadDailyJournalDetailProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<GetCustomerById> getCustomerByIdProvider,
      Provider<UpdateCustomerToTransaction> updateCustomerToTransactionProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loadDailyJournalDetailProvider = loadDailyJournalDetailProvider;
    this.getBaseReceiptInfoProvider = getBaseReceiptInfoProvider;
    this.getCustomerByIdProvider = getCustomerByIdProvider;
    this.updateCustomerToTransactionProvider = updateCustomerToTransactionProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public DailyJournalDetailPresenter get() {
    // Every call asks each provider again and returns a new presenter, so separate calls never
    // share an instance.
    DailyJournalDetailPresenter instance = newInstance(loadDailyJournalDetailProvider.get(), getBaseReceiptInfoProvider.get(), getCustomerByIdProvider.get(), updateCustomerToTransactionProvider.get(), customerModeManagerProvider.get());
    // Runs after construction, so the presenter's constructor cannot rely on the logger being set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static DailyJournalDetailPresenter_Factory create(
      Provider<SaleTransactionDetailUseCase> loadDailyJournalDetailProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<GetCustomerById> getCustomerByIdProvider,
      Provider<UpdateCustomerToTransaction> updateCustomerToTransactionProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DailyJournalDetailPresenter_Factory(loadDailyJournalDetailProvider, getBaseReceiptInfoProvider, getCustomerByIdProvider, updateCustomerToTransactionProvider, customerModeManagerProvider, loggerUtilsProvider);
  }

  /**
   * A presenter obtained only through this method has no logger utilities; get() is what adds
   * them.
   */
  public static DailyJournalDetailPresenter newInstance(SaleTransactionDetailUseCase loadDailyJournalDetail,
      GetBaseReceiptInfo getBaseReceiptInfo, GetCustomerById getCustomerById,
      UpdateCustomerToTransaction updateCustomerToTransaction,
      CustomerModeManager customerModeManager) {
    return new DailyJournalDetailPresenter(loadDailyJournalDetail, getBaseReceiptInfo, getCustomerById, updateCustomerToTransaction, customerModeManager);
  }
}
