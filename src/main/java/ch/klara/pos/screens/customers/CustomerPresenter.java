/*
 * Coordinates the customer screen: it turns header, list, form, overview and transaction callbacks
 * into calls on the attached view, and tracks which screen stage is showing. The stage field is
 * the shared state. The three form paths set it to CREATE_CUSTOMER or EDIT_CUSTOMER, while
 * selecting, saving, cancelling or opening transactions sets it back to DETAIL.
 * cancelCurrentProgress reads it to decide whether leaving needs confirmation. Deleted customers
 * are checked on selection and on error notification, and a matching selection in the mode manager
 * is cleared. syncCustomersToServer starts the customer sync and then the note sync.
 */
package ch.klara.pos.screens.customers;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.SyncAllCustomerNotesResult;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionViewModel;
import ch.klara.pos.screens.customers.header.FilterCondition;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.SyncCreateCustomerResult;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;

public class CustomerPresenter extends BasePresenter<CustomerContract.View>
        implements CustomerContract.Presenter {

    /**
     * Stays null until the first stage-setting call; a null stage counts as not editing in
     * cancelCurrentProgress.
     */
    @Getter
    @Setter
    private CustomerActivity.Stage stage;

    private final SyncAllCustomer                         syncAllCustomer;
    private final SyncAllCustomerNotes                    syncAllCustomerNotes;
    private final CustomerModeManager                     customerModeManager;

    @Inject
    public CustomerPresenter(SyncAllCustomer syncAllCustomer,
                             SyncAllCustomerNotes syncAllCustomerNotes, CustomerModeManager customerModeManager) {
        this.syncAllCustomer = syncAllCustomer;
        this.syncAllCustomerNotes = syncAllCustomerNotes;
        this.customerModeManager = customerModeManager;
    }

    @Override
    public void finish() {
    }

    @Override
    public void onFilterChanged(FilterCondition condition) {
        getView().filterCustomerList(condition);
    }

    @Override
    public void onSelectCustomer(Customer selected) {
        // The detail view opens before the deleted check, so a deleted customer still gets its
        // detail opened and then the not-found dialog.
        getView().openCustomerDetail(selected);
        checkIfCustomerHasDeleted(selected);
        this.stage = CustomerActivity.Stage.DETAIL;
    }

    @Override
    public void subscribeSearchChange(Consumer<String> onSearchChanged) {
        getView().subscribeHeaderSearchChange(onSearchChanged);
    }

    @Override
    public void cancelCurrentProgress(TaskStatus task) {
        // Only the create and edit stages ask the user first; any other stage, null included,
        // completes the task at once.
        if (stage == CustomerActivity.Stage.CREATE_CUSTOMER || stage == CustomerActivity.Stage.EDIT_CUSTOMER) {
            getView().showConfirmExit(task);
        } else {
            // The done flag is set before notifying, so a listener that reads isDone sees true.
            task.setDone(true);
            task.notifyStatusChange();
        }
    }

    @Override
    public void notifyErrorCustomerDeleted(Customer selected) {
        // Shows the not-found dialog only if the passed customer is marked deleted; the selection
        // reset below runs whether or not it is.
        checkIfCustomerHasDeleted(selected);
        Customer selectedCustomer = customerModeManager.getSelectedCustomerByMode();

        if(selectedCustomer == null) return;

        // The manager's selection is cleared only when its id matches the reported customer, so an
        // unrelated selection is kept.
        if (selectedCustomer.getCustomerId() == selected.getCustomerId()){
            // reset state of customerSelector
            customerModeManager.setSelectedCustomer(null);
            getView().updateCustomerInHeader();
        }
    }

    @Override
    public void onSelectButtonClick() {
        getView().updateCustomerInHeader();

        if (customerModeManager.isReassignMode()) {
            getView().showConfirmReassignBtn();
        }
    }

    @Override
    public void onCreateCustomerClick(Customer customer) {
        getView().openCreateForm(customer);
        stage = CustomerActivity.Stage.CREATE_CUSTOMER;
    }

    @Override
    public void onEditCustomerClick(Customer customer) {
        getView().openEditCustomerForm(customer);
        stage = CustomerActivity.Stage.EDIT_CUSTOMER;
    }

    @Override
    public void onClickConfirmReassign(boolean isConnectedToInternet) {
        Customer selected = customerModeManager.getSelectedCustomerByMode();

        // Connectivity is checked first, so with no internet the unsynced dialog never shows; a
        // null selection falls through to the confirm dialog.
        if(!isConnectedToInternet){
            getView().showNoInternetToReassignDialog();
        } else if (selected != null && selected.isSynchronized() != true) {
            getView().showCustomerNotSyncedDialog();
        } else {
            getView().showConfirmReassignCustomerDialog();
        }
    }

    @Override
    public void onSaveCustomerClick(Customer customer) {
        getView().openCustomerDetail(customer);
        getView().updateCustomerInList(customer);
        stage = CustomerActivity.Stage.DETAIL;
    }

    @Override
    public void onCancelCreateEditClick() {
        // The stage is read when the view runs the job after confirmation, not when the job is
        // built; any stage other than CREATE_CUSTOMER takes the edit-cancel path.
        Runnable pendingJob = () -> {
            if (stage == CustomerActivity.Stage.CREATE_CUSTOMER) {
                stage = CustomerActivity.Stage.DETAIL;
                getView().cancelCustomerCreateProgress();
            } else {
                stage = CustomerActivity.Stage.DETAIL;
                getView().cancelCustomerEditProgress();
            }
        };

        getView().showConfirmExit(pendingJob);
    }

    @Override
    public void onTransactionTabClick(Customer customer, SaleTransactionViewModel saleTransaction) {
        getView().openSaleTransactionsDetail(customer, saleTransaction);
        stage = CustomerActivity.Stage.DETAIL;
    }

    @Override
    public void syncCustomersToServer() {
        // sync customers first
        UseCaseExecutor.execute(syncAllCustomer, new SyncCreateCustomerResult());

        // after that sync customerNotes
        UseCaseExecutor.execute(syncAllCustomerNotes, new SyncAllCustomerNotesResult());
    }

    @Override
    public void showUnSyncIconOnCustomerList(Customer customer) {

    }

    /**
     * Shows the not-found dialog when the customer is marked as deleted.
     */
    private void checkIfCustomerHasDeleted(Customer selected) {
        if(selected != null && selected.isDeleted()) {
            getView().showErrorCustomerNotFoundDialog(selected);
        }
    }
}
