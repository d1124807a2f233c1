/*
 * Use case that emits the Boolean stream of CustomerRepository.syncCustomerIds() as is, with the
 * UseCase base receiving both executors. Its injectable constructor is protected rather than
 * package-private, so subclasses elsewhere can also call it.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCustomerIds extends UseCase<Boolean, Void> {

    private final CustomerRepository customerRepository;

    @Inject
    protected SyncCustomerIds(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    /**
     * The Void input is ignored; the stream depends only on the injected repository.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return customerRepository.syncCustomerIds();
    }


}
