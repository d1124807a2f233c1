/*
 * Use case whose stream is the Boolean Observable from
 * CustomerRepository.syncCustomersLocalToServer(), passed on unchanged; the executors go to the
 * UseCase base. It also implements the Freedom interface, and this class adds no members for it.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCreateCustomer extends UseCase<Boolean, Void> implements Freedom {

    private final CustomerRepository customerRepository;

    @Inject
    SyncCreateCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    /**
     * The Void parameter is never read, so callers pass null and the same repository call is made
     * every time.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return customerRepository.syncCustomersLocalToServer();
    }
}
