/*
 * Turns the repository's getSaleAgentsByStoreId query into a use case that emits a list of
 * SalesAgent. The executors go to the base UseCase, and buildUseCaseObservable returns the
 * repository's observable as is. PrioritizedGetSaleAgents extends this class to run the same query
 * with a different executor.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSaleAgents extends UseCase<List<SalesAgent>, Void> {
    private final SaleAgentRepository saleAgentRepository;

    @Inject
    GetSaleAgents(ThreadExecutor threadExecutor,
                  PostExecutionThread postExecutionThread,
                  SaleAgentRepository saleAgentRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
    }

    @Override
    protected Observable<List<SalesAgent>> buildUseCaseObservable(Void param) {
        return this.saleAgentRepository.getSaleAgentsByStoreId();
    }
}
