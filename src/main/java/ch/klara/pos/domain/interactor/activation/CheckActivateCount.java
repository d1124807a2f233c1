/*
 * Use case that turns the stored activation attempt count into the number of attempts left out of
 * five, emitting one value per count the repository emits.
 */
package ch.klara.pos.domain.interactor.activation;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ActivateRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckActivateCount extends UseCase<Integer, Void> {

    /**
     * Upper bound on attempts; counts above it are clamped so the remaining value never drops
     * below zero.
     */
    private static final int MAXIMUM_ACTIVATE_TIME = 5;

    private ActivateRepository activateRepository;

    @Inject
    CheckActivateCount(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       ActivateRepository activateRepository) {
        super(threadExecutor, postExecutionThread);
        this.activateRepository = activateRepository;
    }

    @Override
    protected Observable<Integer> buildUseCaseObservable(Void unused) {
        // Example: a count of 3 gives 5 - 3 = 2, and a count of 7 is clamped to 5, giving 0.
        return activateRepository.getActivateCount()
                .map(integer -> MAXIMUM_ACTIVATE_TIME - Math.min(integer, MAXIMUM_ACTIVATE_TIME));
    }
}
