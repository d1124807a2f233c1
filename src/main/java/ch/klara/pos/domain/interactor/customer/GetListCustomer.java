/*
 * Produces a filtered list of customers. It takes the repository's stream of local customers and
 * passes it, with the caller's filter type, through a FilterCustomer. The executor and
 * post-execution thread go to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerFilterType;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetListCustomer extends UseCase<List<Customer>, CustomerFilterType> {

    private final CustomerRepository customerRepository;
    /**
     * Injected collaborator that receives the unfiltered stream and the filter type; it decides
     * which customers are kept.
     */
    private final FilterCustomer filterCustomer;

    @Inject
    protected GetListCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CustomerRepository customerRepository, FilterCustomer filterCustomer) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
        this.filterCustomer = filterCustomer;
    }

    @Override
    protected Observable<List<Customer>> buildUseCaseObservable(CustomerFilterType input) {
        // The local-customer Observable is obtained first and given to filter together with the
        // input. Whatever Observable filter returns is what the subscriber sees, including its
        // handling of any filter type value.
        return filterCustomer.filter(customerRepository.getLocalCustomers(), input);
    }
}
