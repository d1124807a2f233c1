/*
 * Resets a sales agent's PIN code by passing the agent id to the sale agent repository and
 * exposing the repository's Observable of SalesAgent as a UseCase.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPinCode extends UseCase<SalesAgent, Long> {

    private final SaleAgentRepository saleAgentRepository;

    @Inject
    ResetPinCode(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         SaleAgentRepository saleAgentRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleAgentRepository = saleAgentRepository;
    }

    /**
     * Returns the repository stream unchanged, so its values, errors and completion reach
     * subscribers as they come.
     */
    @Override
    protected Observable<SalesAgent> buildUseCaseObservable(Long salesAgentId) {
        return saleAgentRepository.resetPinCode(salesAgentId);
    }
}
