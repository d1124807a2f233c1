/*
 * Use case that emits a counter tick every ten minutes from the moment it is subscribed, taking no
 * parameter.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TimerCheckTempTransaction extends UseCase<Long, Void> {

    private static final int INIT_DELAY = 0;
    private static final int PERIOD = 10;

    @Inject
    public TimerCheckTempTransaction(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Long> buildUseCaseObservable(Void unused) {
        // With an initial delay of 0 it emits 0 at once, then 1 after 10 minutes and 2 after 20;
        // it never completes until disposed.
        return Observable.interval(INIT_DELAY, PERIOD, TimeUnit.MINUTES);
    }
}
