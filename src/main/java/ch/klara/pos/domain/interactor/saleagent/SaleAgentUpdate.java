/*
 * Saves a changed SalesAgent through the repository. The agent itself is the use case parameter,
 * and the repository's Observable<Void> is returned unchanged. The class also implements Freedom
 * from the common interactor package.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaleAgentUpdate extends UseCase<Void, SalesAgent> implements Freedom{
    private final SaleAgentRepository saleAgentRepository;

    @Inject
    public SaleAgentUpdate(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 SaleAgentRepository saleAgentRepository) {

        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(SalesAgent salesAgent) {
        return saleAgentRepository.updateSaleAgent(salesAgent);
    }

}
