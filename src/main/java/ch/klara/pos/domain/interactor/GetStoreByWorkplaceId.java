/*
 * Looks up one Store by workplace id through the sale-agent repository. Unlike the parameterless
 * use cases beside it, it takes a Long parameter and forwards it to the repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetStoreByWorkplaceId extends UseCase<Store, Long>{

    private SaleAgentRepository repository;

    @Inject
    protected GetStoreByWorkplaceId(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleAgentRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<Store> buildUseCaseObservable(Long workplaceId) {
        return repository.getStoreByWorkplaceId(workplaceId);
    }
}
