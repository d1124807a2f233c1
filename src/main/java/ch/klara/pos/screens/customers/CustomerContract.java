package ch.klara.pos.screens.customers;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionViewModel;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment;
import ch.klara.pos.screens.customers.header.FilterCondition;
import ch.klara.pos.screens.customers.header.HeaderViewListener;
import ch.klara.pos.screens.customers.list.CustomerListFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment;

import io.reactivex.functions.Consumer;

/**
 * Contract between the customers screen presenter and its view; the presenter also serves as the
 * callback for the header, list, create/edit form, transaction tab and overview tab.
 */
public interface CustomerContract {
    interface Presenter extends Contract.IPresenter<CustomerContract.View>, HeaderViewListener,
            CustomerListFragment.CustomerListCallback, BaseCustomerFragment.CustomerCreateEditCallback,
            SaleTransactionsFragment.SaleTransactionsCallback, CustomerOverviewFragment.CustomerOverviewCallback {
        /**
         * open the edit form for the given customer
         */
        void onEditCustomerClick(Customer customer);

        /**
         * The flag is checked before the selected customer's sync state, so with no connection the
         * no-internet dialog wins even when the customer is unsynced.
         */
        void onClickConfirmReassign(boolean hasInternetConnection);

        /**
         * Starts the customer sync and then the customer notes sync, in that order.
         */
        void syncCustomersToServer();
    }

    /**
     * Screen side of the contract; the presenter drives every dialog and form through it.
     */
    interface View extends Contract.IView {
        /**
         * select a customer from customer header or list then refresh details view
         */
        void openCustomerDetail(Customer selected);

        /**
         * show the sale transactions detail of a customer
         */
        void openSaleTransactionsDetail(Customer selected, SaleTransactionViewModel viewModel);

        /**
         * after finish searching customer, this view should filter the list by  the condition
         */
        void filterCustomerList(FilterCondition condition);

        /**
         * update some fields of customer in the list without refresh all list
         */
        void updateCustomerInList(Customer selected);

        /**
         * update some fields of customer in the header
         */
        void updateCustomerInHeader();

        /**
         * view should show confirm dialog for the given task status
         */
        void showConfirmExit(TaskStatus taskStatus);

        /**
         * show a confirm dialog with a runnable job
         * used when user touch cancel button on create/ edit customer form
         */
        void showConfirmExit(Runnable pendingJob);

        /**
         * call form create form when user touch create customer button(on customer list)
         */
        void openCreateForm(Customer entity);

        /**
         * call form edit form when user touch edit customer button(on customer list)
         */
        void openEditCustomerForm(Customer entity);

        /**
         * do actions after search text in the header changes
         */
        void subscribeHeaderSearchChange(Consumer<String> onSearchChanged);

        /**
         * Shown instead of the reassign confirmation when the selected customer is not yet
         * synchronized.
         */
        void showCustomerNotSyncedDialog();

        void showConfirmReassignCustomerDialog();

        void showNoInternetToReassignDialog();

        /**
         * Shown after selection only while the customer mode manager is in reassign mode.
         */
        void showConfirmReassignBtn();

        /**
         * cancel creation customer progress
         */
        void cancelCustomerCreateProgress();

        /**
         *cancel edition customer progress
         */
        void cancelCustomerEditProgress();

        /**
         * show customer error deleted dialog
         */
        void showErrorCustomerNotFoundDialog( Customer selected );
    }
}
