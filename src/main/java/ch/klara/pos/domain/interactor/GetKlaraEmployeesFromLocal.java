/*
 * Exposes the employee repository's local read as a parameterless UseCase emitting lists of
 * KlaraEmployee. The thread executor and post-execution thread are handed to the UseCase
 * superclass, and the repository is held for building the observable.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetKlaraEmployeesFromLocal extends UseCase<List<KlaraEmployee>, Void> {

    private final KlaraEmployeeRepository repository;

    @Inject
    GetKlaraEmployeesFromLocal(final ThreadExecutor threadExecutor,
                               final PostExecutionThread postExecutionThread,
                               final KlaraEmployeeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<KlaraEmployee>> buildUseCaseObservable(Void params) {
        // The call goes to getEmployeesFromLocal and its stream is returned as-is, so an empty
        // list or an error from the repository passes straight to subscribers.
        return repository.getEmployeesFromLocal();
    }
}
