/*
 * Builds RetrieveSalePresenterImpl instances. create and the constructor only store the seven
 * providers, so nothing is resolved until get. get takes a fresh value from each of the six
 * constructor providers, builds the presenter through newInstance and then sets its logger through
 * BasePresenter's injector.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.LoadCartDetail;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByUuid;
import ch.klara.pos.domain.interactor.parkandretrieve.LoadParkSales;
import ch.klara.pos.domain.interactor.parkandretrieve.RetrieveParkSale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveSalePresenterImpl_Factory implements Factory<RetrieveSalePresenterImpl> {
  private final Provider<LoadParkSales> loadParkSalesProvider;

  private final Provider<RetrieveParkSale> retrieveParkSaleProvider;

  /**
   * Still provided, because the presenter's constructor takes a LoadCartDetail even though it does
   * not keep it.
   */
  private final Provider<LoadCartDetail> loadCartDetailProvider;

  private final Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider;

  private final Provider<LoadCustomerByUuid> loadCustomerByUuidProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public RetrieveSalePresenterImpl_Factory(Provider<LoadParkSales> loadParkSalesProvider,
      Provider<RetrieveParkSale> retrieveParkSaleProvider,
      Provider<LoadCartDetail> loadCartDetailProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<LoadCustomerByUuid> loadCustomerByUuidProvider,
      Provider<AccountManager> accountManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loadParkSalesProvider = loadParkSalesProvider;
    this.retrieveParkSaleProvider = retrieveParkSaleProvider;
    this.loadCartDetailProvider = loadCartDetailProvider;
    this.loadCustomerByServerIdProvider = loadCustomerByServerIdProvider;
    this.loadCustomerByUuidProvider = loadCustomerByUuidProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public RetrieveSalePresenterImpl get() {
    // The arguments must follow the constructor's parameter order; LoadParkSales and
    // RetrieveParkSale come first and then reach BasePresenter through super.
    RetrieveSalePresenterImpl instance = newInstance(loadParkSalesProvider.get(), retrieveParkSaleProvider.get(), loadCartDetailProvider.get(), loadCustomerByServerIdProvider.get(), loadCustomerByUuidProvider.get(), accountManagerProvider.get());
    // The logger is set only after construction, so it is not yet available inside the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public static RetrieveSalePresenterImpl_Factory create(
      Provider<LoadParkSales> loadParkSalesProvider,
      Provider<RetrieveParkSale> retrieveParkSaleProvider,
      Provider<LoadCartDetail> loadCartDetailProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<LoadCustomerByUuid> loadCustomerByUuidProvider,
      Provider<AccountManager> accountManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new RetrieveSalePresenterImpl_Factory(loadParkSalesProvider, retrieveParkSaleProvider, loadCartDetailProvider, loadCustomerByServerIdProvider, loadCustomerByUuidProvider, accountManagerProvider, loggerUtilsProvider);
  }

  /**
   * Calls the constructor directly and skips logger injection, which get adds afterwards.
   */
  public static RetrieveSalePresenterImpl newInstance(LoadParkSales loadParkSales,
      RetrieveParkSale retrieveParkSale, LoadCartDetail loadCartDetail,
      LoadCustomerByServerId loadCustomerByServerId, LoadCustomerByUuid loadCustomerByUuid,
      AccountManager accountManager) {
    return new RetrieveSalePresenterImpl(loadParkSales, retrieveParkSale, loadCartDetail, loadCustomerByServerId, loadCustomerByUuid, accountManager);
  }
}
