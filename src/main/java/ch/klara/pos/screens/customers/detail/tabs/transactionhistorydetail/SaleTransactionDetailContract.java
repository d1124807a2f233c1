/*
 * Declares both sides of the sale-transaction detail screen. The view shows loading, header info,
 * item rows or an error. The presenter loads the detail either for a given customer or for the
 * customer already held in the view model passed through setViewModel.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

public interface SaleTransactionDetailContract {
    interface View extends Contract.IView {
        void showLoading();

        void hideLoading();

        void renderTransactionInfo(SaleTransactionDetailInfo saleTransactionDetailInfo);

        void renderItemTransactions(List<SaleTransactionItemViewModel> saleTransactionItemViewModels);

        void showError();

    }

    interface Presenter extends Contract.IPresenter<View> {
        void loadTransactionDetail(Customer customer);

        void loadTransactionDetail();

        void setViewModel(TransactionHistoryDetailPresenterViewModel presenterViewModel);
    }
}
