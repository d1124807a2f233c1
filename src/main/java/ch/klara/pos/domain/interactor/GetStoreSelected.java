/*
 * Exposes the store selected by the sale agent as a use case that takes no parameter and whose
 * stream comes straight from the sale-agent repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetStoreSelected extends UseCase<Store, Void>
{

	private SaleAgentRepository repository;

	@Inject
	protected GetStoreSelected(ThreadExecutor threadExecutor,
										 PostExecutionThread postExecutionThread,
										 SaleAgentRepository repository)
	{
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	@Override
	protected Observable<Store> buildUseCaseObservable(Void param)
	{
		// The Void parameter is ignored, and the repository's observable is returned as is, with
		// no mapping or caching here.
		return repository.getStoreSelected();
	}



}
