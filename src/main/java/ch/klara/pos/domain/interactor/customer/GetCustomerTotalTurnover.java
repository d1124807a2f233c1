/*
 * Fetches a customer's total turnover as a BigDecimalWrapper by passing the customer id straight
 * to the customer repository.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The Long input is the customer id, and the single result is the turnover value emitted by the
 * repository's observable.
 */
public class GetCustomerTotalTurnover extends UseCase<BigDecimalWrapper, Long> {

    private final CustomerRepository customerRepository;

    @Inject
    protected GetCustomerTotalTurnover(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<BigDecimalWrapper> buildUseCaseObservable(Long customerId) {
        return customerRepository.getCustomerTotalTurnover(customerId);
    }

}
