/*
 * Timer check of temporary transactions, inherited unchanged from TimerCheckTempTransaction. The
 * only difference is that the injected ThreadExecutor is the one bound under "prioritize".
 */
package ch.klara.pos.domain.interactor.temptransaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.TimerCheckTempTransaction;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedTimerCheckTempTransaction extends TimerCheckTempTransaction {
    @Inject
    PrioritizedTimerCheckTempTransaction(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }
}
