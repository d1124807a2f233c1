/*
 * Same expired temporary transaction deletion as DeleteTempTransactionExpired. The only change is
 * which ThreadExecutor it receives: the one bound under the name "prioritize".
 */
package ch.klara.pos.domain.interactor.temptransaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.DeleteTempTransactionExpired;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedDeleteTempTransactionExpired extends DeleteTempTransactionExpired {
    /**
     * Package-private, so code outside this package obtains it through injection or its factory.
     */
    @Inject
    PrioritizedDeleteTempTransactionExpired(@Named("prioritize") ThreadExecutor executor, PostExecutionThread postExecutionThread, TemporaryTransactionRepository temporaryTransactionRepository) {
        super(executor, postExecutionThread, temporaryTransactionRepository);
    }
}
