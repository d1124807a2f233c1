/*
 * Saves an edited customer, then pushes customer edits to the server. The customer in Param goes
 * to CustomerRepository.updateCustomer, and each returned customer maps to true when it is not
 * null. Once that stream completes, a separate sync of customer edits is started.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.Objects;

import javax.inject.Inject;

public class UpdateCustomerEmail extends UseCase<Boolean, UpdateCustomerEmail.Param> {

    private final CustomerRepository customerRepository;

    @Inject
    protected UpdateCustomerEmail(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Param param) {
        // param must not be null, because getCustomer is called on it while the stream is being
        // built. The sync is started only on completion, so an update that ends in error never
        // triggers it.
        return customerRepository.updateCustomer(param.getCustomer())
                .map(customer -> Objects.nonNull(customer))
                .doOnComplete(() -> {
                    // The sync is started without keeping the subscription, so it cannot be
                    // cancelled and its errors do not reach this stream's subscriber; they are ignored here.
                    customerRepository.syncCustomersEditToServer().subscribe(ignored -> { }, throwable -> { });
                });
    }

    /**
     * The customer can be replaced after construction through setCustomer. buildUseCaseObservable
     * reads whichever customer is set when it runs.
     */
    public static class Param {
        Customer customer;

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public Param(Customer customer) {
            this.customer = customer;
        }


        public Customer getCustomer() {
            return customer;
        }
    }
}
