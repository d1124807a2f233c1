/*
 * Saves a new customer through the CreateCustomer interactor and drives the view from the result.
 * Processing is shown before the call and hidden on either outcome. Only a successful save starts
 * the SyncCreateCustomer interactor, and its outcome goes to a separate observer, not back to the
 * view.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.CreateCustomer;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer;
import ch.klara.pos.domain.model.customer.Customer;

import javax.inject.Inject;

public class CreateCustomerPresenter extends BasePresenter<CreateCustomerContract.View> implements CreateCustomerContract.Presenter {
    private final CreateCustomer createCustomer;
    private final SyncCreateCustomer syncCreateCustomer;

    @Inject
    public CreateCustomerPresenter(CreateCustomer createCustomer, SyncCreateCustomer syncCreateCustomer) {
        super(createCustomer, syncCreateCustomer);
        this.createCustomer = createCustomer;
        this.syncCreateCustomer = syncCreateCustomer;
    }

    @Override
    public void createCustomer(Customer customer) {
        getView().showProcessing();
        createCustomer.execute(new CreateCustomerResult(), customer);
    }

    private void syncCustomersLocalToServer(){
        // A new SyncCreateCustomerResult for each run keeps its success flag from carrying over
        // between syncs.
        syncCreateCustomer.execute(new SyncCreateCustomerResult());
    }

    /**
     * Each createCustomer call gets a fresh observer. On success the view hears of the saved
     * customer before the sync begins.
     */
    class CreateCustomerResult extends OutputObserver<Customer> {
        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
            getView().hideProcessing();
            getView().onSaveSuccess(customer);
            syncCustomersLocalToServer();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideProcessing();
            getView().showError(e.getMessage());
        }
    }
}
