/*
 * Use case that forwards the Boolean stream of CustomerRepository.syncCustomers() unchanged, after
 * passing both executors to the UseCase base. The injectable constructor is protected, so
 * subclasses outside the package may call it.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCustomers extends UseCase<Boolean, Void> {

    private final CustomerRepository customerRepository;

    @Inject
    protected SyncCustomers(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          CustomerRepository customerRepository) {
      super(threadExecutor, postExecutionThread);
      this.customerRepository = customerRepository;
    }

    /**
     * The Void parameter is unused; every execution triggers the same repository sync.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return customerRepository.syncCustomers();
    }


}
