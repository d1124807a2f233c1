/*
 * Parks a sale by handing the ParkSaleModel straight to ParkSaleRepository.parkSale and returning
 * its Boolean stream unchanged. The executor and post-execution thread go to the UseCase base
 * class, which decides where the work and its results run.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ParkSale extends UseCase<Boolean, ParkSaleModel> {

    private final ParkSaleRepository parkSaleRepository;

	@Inject
    protected ParkSale(
    			ThreadExecutor threadExecutor,
				PostExecutionThread postExecutionThread,
				ParkSaleRepository parkSaleRepository
	) {
        super(threadExecutor, postExecutionThread);
        this.parkSaleRepository = parkSaleRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ParkSaleModel param) {
        // Nothing is checked or mapped here, so a null model reaches the repository as is.
        return parkSaleRepository.parkSale(param);
    }
}
