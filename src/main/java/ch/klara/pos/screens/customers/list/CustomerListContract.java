/*
 * Defines how the customer list presenter and its view talk to each other. The presenter receives
 * requests to load, filter, search, select, add, edit and cancel. The view shows the results: the
 * list, the selected index, the add-button state, dialogs and the sync or deleted markers.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.TaskStatus;
import ch.klara.pos.screens.customers.header.FilterCondition;

import java.util.List;

public interface CustomerListContract {

    interface CustomerListPresenter extends Contract.IPresenter<CustomerListView> {
        void loadData();
        void updateFilter(FilterCondition filterCondition);
        void loadListOfCustomer();
        void onSelectCustomer(Customer customer);
        void showUnSyncIconOnCustomerList(Customer customer);
        void refreshListCustomer();
        void searchCustomer(String text);
        void onAddCustomer();
        void onCancelCreateCustomer();
        void removeItem(Customer customer);
        void onCancelEditCustomer();
        void updateItem(Customer customer);
        void refreshSyncNoteIcons();
    }

    interface CustomerListView extends Contract.IView {
        /**
         * index is the row to highlight and scroll to.
         */
        void render(List<Customer> customers, int index);
        void showNoData();
        void notifyErrorCustomerDeleted(Customer customer);
        void notifySelectCustomer(Customer customer);
        void updateSelectedCustomer(int newSelectIndex);
        void cancelCurrentProgress(TaskStatus taskStatus);
        List<Customer> getListCustomer();

        void showMessageAssignedCustomerNotFound(String readableName);
        void switchToCreateCompanyCustomerButton();
        void switchToCreatePrivateCustomerButton();
        void visibleAddButton();
        void goneAddButton();
        void showFormAddCustomer(Customer selectedDisplayedCustomer);

        /**
         * Receives the IDs of customers whose notes are not yet synced; the view marks those rows
         * as pending.
         */
        void onRefreshSyncIcons(List<Long> iCustomerIds);

        /**
         * Receives the IDs of customers to mark as deleted.
         */
        void onRefreshDeletedIcons(List<Long> iCustomerIds);
    }
}
