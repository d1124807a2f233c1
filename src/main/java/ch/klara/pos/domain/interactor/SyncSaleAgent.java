/*
 * Use case that fetches sale agents through the sale-agent repository. Its observable is the
 * repository's fetchSaleAgentsByStoreId stream, returned as is.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncSaleAgent extends UseCase<Boolean, Void>  {

    private final SaleAgentRepository saleAgentRepository;

    @Inject
    protected SyncSaleAgent(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository) {
        // UseCase gets the executor and the thread. This class keeps only the repository.
        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
    }

    /**
     * The Void argument is ignored, and no store id is passed from here: the repository call takes
     * no arguments. Results and errors pass through unchanged.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return this.saleAgentRepository.fetchSaleAgentsByStoreId();
    }
}
