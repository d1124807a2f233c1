/*
 * Reads the customer ids reported by the repository's getLocalDeletedCustomerIds and emits them as
 * a list of Long.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Takes no input, hence Void as the parameter type.
 */
public class GetDeletedCustomerIds extends UseCase<List<Long>, Void> {

    private final CustomerRepository customerRepository;

    @Inject
    protected GetDeletedCustomerIds(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<List<Long>> buildUseCaseObservable(Void ignore) {
        return customerRepository.getLocalDeletedCustomerIds();
    }

}
