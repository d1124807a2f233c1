/*
 * Use case that emits the Boolean Observable from CustomerRepository.syncCustomersEditToServer()
 * unchanged, handing both executors to the UseCase base. It implements Freedom, and this class
 * adds no members for it.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncEditCustomer extends UseCase<Boolean, Void> implements Freedom {

    private final CustomerRepository customerRepository;

    @Inject
    SyncEditCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                   CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    /**
     * The Void input is never read; the repository decides what gets synced, so callers just pass
     * null.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return customerRepository.syncCustomersEditToServer();
    }

}
