/*
 * Use case that syncs the current store through the sale-agent repository. The observable it
 * builds is that repository's syncCurrentStore stream, returned unchanged.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCurrentStore extends UseCase<Boolean, Void> {

    /**
     * Set only in the constructor, and not changed anywhere else in this class.
     */
    private SaleAgentRepository repository;

    @Inject
    protected SyncCurrentStore(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               SaleAgentRepository repository) {
        // The executor and the post-execution thread are handed to UseCase.
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The Void argument is ignored. Subscribers see the repository's values and any error exactly
     * as emitted.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return repository.syncCurrentStore();
    }
}
