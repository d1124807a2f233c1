/*
 * Drives the customer sale-history tab: it loads a customer's sale transactions and total turnover
 * through two use cases and pushes each outcome to the view. A list request first puts the view
 * into loading. In test mode, or for customer id 0, it goes straight to the empty state. Otherwise
 * it runs the use case with LoadSaleTransactionsResult as observer, which maps the results and
 * chooses between render, empty and error. Turnover is loaded separately and shown as a formatted
 * currency string.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.base.presenter.NetworkOutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.customer.GetCustomerTotalTurnover;
import ch.klara.pos.domain.interactor.customer.SaleTransactionUseCase;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.SaleTransactionParam;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.List;

import javax.inject.Inject;

public class SaleTransactionsPresenter extends BasePresenter<SaleTransactionsContract.View>
        implements SaleTransactionsContract.Presenter {

    private static final long CUSTOMER_NOT_SYNCED_ID = 0L;

    private SaleTransactionUseCase saleTransactionUseCase;

    private GetCustomerTotalTurnover getCustomerTotalTurnover;

    @Inject
    public SaleTransactionsPresenter(SaleTransactionUseCase saleTransactionUseCase,
                                     GetCustomerTotalTurnover getCustomerTotalTurnover) {
        super(saleTransactionUseCase, getCustomerTotalTurnover);
        this.saleTransactionUseCase = saleTransactionUseCase;
        this.getCustomerTotalTurnover = getCustomerTotalTurnover;
    }

    @Override
    public void loadSaleTransactions(long customerId) {
        getView().hideEmpty();
        getView().showLoading();

        // In test mode, or with an id of 0 (the same value as CUSTOMER_NOT_SYNCED_ID), the use
        // case is never called; loading is hidden and the empty state shown, so the spinner
        // started above does not stay on.
        if (getView().isTestMode() || 0 == customerId) {
            getView().hideLoading();
            getView().showEmpty();
            return;
        }

        SaleTransactionParam param = SaleTransactionParam.builder()
                .customerId(customerId)
                .build();
        saleTransactionUseCase.execute(new LoadSaleTransactionsResult(), param);
    }

    @Override
    public void loadTotalTurnover(long customerId) {
        // On success the wrapper value is turned into a string by FormatCurrencyUtils before it
        // reaches the view. Any error only triggers the failure callback, with no details passed
        // on.
        UseCaseExecutor.execute(getCustomerTotalTurnover, customerId, bigDecimalWrapper -> {
            final String totalTurnoverResult = FormatCurrencyUtils.format(bigDecimalWrapper);
            getView().onLoadTotalTurnoverSuccess(totalTurnoverResult);
        }, error -> getView().onLoadTotalTurnoverFailed());
    }

    /**
     * Observer for the list request: every outcome hides loading. A mapped list with entries is
     * rendered, a list that maps to nothing shows the empty state instead of an empty list, and an
     * error shows the error state.
     */
    class LoadSaleTransactionsResult extends NetworkOutputObserver<List<TransactionHistory>> {
        @Override
        public void onNext(List<TransactionHistory> transactionHistories) {
            super.onNext(transactionHistories);
            getView().hideLoading();
            List<SaleTransactionViewModel> saleTransactionViewModels = SaleTransactionMapper.INSTANCE.toSaleTransactionViewModels(transactionHistories);
            if (!saleTransactionViewModels.isEmpty()) {
                getView().render(saleTransactionViewModels);
            } else {
                getView().showEmpty();
            }
        }

        @Override
        public void onError(Throwable th) {
            super.onError(th);
            getView().hideLoading();
            getView().showError();
        }
    }
}
