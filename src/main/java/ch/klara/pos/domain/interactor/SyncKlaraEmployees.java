/*
 * Use case that syncs employees. Its observable is the repository stream that fetches the
 * employees from the server and saves them locally, passed on without change.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncKlaraEmployees extends UseCase<Boolean, Void> implements Freedom {

    private final  KlaraEmployeeRepository repository;

    @Inject
    SyncKlaraEmployees(ThreadExecutor executor, PostExecutionThread thread,
                       KlaraEmployeeRepository repository){
        // Scheduling dependencies go to UseCase. Only the employee repository is kept here.
        super(executor, thread);
        this.repository = repository;
    }

    /**
     * The Void input is not used. The Boolean values and any error arrive exactly as the
     * repository emits them.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return repository.getEmployeesFromServerAndSaveToLocal();
    }
}
