/*
 * Runs exactly the same query as GetSaleAgents but receives the ThreadExecutor bound under the
 * name "prioritize", so callers can choose this subclass to change the executor without touching
 * the query.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetSaleAgents extends GetSaleAgents{

    @Inject
    PrioritizedGetSaleAgents(@Named("prioritize") ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             SaleAgentRepository saleAgentRepository) {
        super(threadExecutor, postExecutionThread, saleAgentRepository);
    }

}
