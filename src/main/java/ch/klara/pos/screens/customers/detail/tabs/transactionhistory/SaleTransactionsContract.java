/*
 * Pairs a view and a presenter for a customer's sale history. The presenter loads transactions and
 * total turnover by customer id, and reports back through the view's loading, render, empty, error
 * and turnover callbacks.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.base.Contract;

import java.util.List;

public interface SaleTransactionsContract {
    interface View extends Contract.IView {
        void showLoading();

        void hideLoading();

        boolean isTestMode();

        void render(List<SaleTransactionViewModel> saleTransactionViewModels);

        void showEmpty();

        void showError();

        void hideEmpty();

        void onLoadTotalTurnoverSuccess(String total_turnover);

        void onLoadTotalTurnoverFailed();
    }

    interface Presenter extends Contract.IPresenter<View> {
        void loadSaleTransactions(long customerId);

        void loadTotalTurnover(long customerId);
    }
}
