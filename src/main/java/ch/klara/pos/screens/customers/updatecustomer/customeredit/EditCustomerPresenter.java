/*
 * Saves an edited customer and reports the outcome to the view. editCustomer shows progress and
 * then runs either the remote or the local update interactor. Both paths share one observer type,
 * which hides progress and then either hands the saved customer to the view and starts an edit
 * sync, or shows the error message. The sync's own result goes to SyncEditCustomerResult, not to
 * the view.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateCustomer;
import ch.klara.pos.domain.interactor.customer.UpdateLocalCustomer;
import ch.klara.pos.domain.model.customer.Customer;

import javax.inject.Inject;

public class EditCustomerPresenter extends BasePresenter<EditCustomerContract.View> implements EditCustomerContract.Presenter {

    private final UpdateCustomer updateCustomer;

    private final UpdateLocalCustomer updateLocalCustomer;

    private final SyncEditCustomer syncEditCustomer;

    @Inject
    public EditCustomerPresenter(UpdateCustomer updateCustomer,
                                 UpdateLocalCustomer updateLocalCustomer,
                                 SyncEditCustomer syncEditCustomer) {
        // All three interactors are handed to the base class as well as being kept in the fields
        // below.
        super(updateCustomer, updateLocalCustomer, syncEditCustomer);
        this.updateCustomer = updateCustomer;
        this.updateLocalCustomer = updateLocalCustomer;
        this.syncEditCustomer = syncEditCustomer;
    }

    @Override
    public void editCustomer(Customer customer) {
        getView().showProcessing();
        // An id above zero, e.g. 17, takes the UpdateCustomer path; 0 or any negative id takes
        // UpdateLocalCustomer.
        if (customer.getCustomerId() > 0) {
            updateCustomer.execute(new UpdateCustomerResult(), customer);
        } else {
            updateLocalCustomer.execute(new UpdateCustomerResult(), customer);
        }
    }

    private void syncEditCustomers() {
        syncEditCustomer.execute(new SyncEditCustomerResult());
    }

    class UpdateCustomerResult extends OutputObserver<Customer> {

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
            getView().hideProcessing();
            getView().onSaveSuccess(customer);
            // The sync starts only after a successful save, and only after the view has already
            // been told of it.
            syncEditCustomers();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideProcessing();
            getView().showError(e.getMessage());
        }
    }
}
