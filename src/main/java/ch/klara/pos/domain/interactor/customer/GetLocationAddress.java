/*
 * Turns an Address into a LocationAddress by handing it to a GeocodeLibrary and returning that
 * library's Observable unchanged. The thread executor and post-execution thread go to the UseCase
 * base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.customer.LocationAddress;
import ch.klara.pos.domain.repository.GeocodeLibrary;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLocationAddress extends UseCase<LocationAddress, Address> {
    private GeocodeLibrary geocodeLibrary;

    /**
     * The constructor is package-private, so code outside this package obtains instances through
     * injection or through the factory in this package.
     */
    @Inject
    GetLocationAddress(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GeocodeLibrary geocodeLibrary) {
        super(threadExecutor, postExecutionThread);
        this.geocodeLibrary = geocodeLibrary;
    }

    @Override
    protected Observable<LocationAddress> buildUseCaseObservable(Address address) {
        // The address is forwarded as given; any lookup, failure or empty result comes from the
        // geocode library's Observable.
        return geocodeLibrary.getAddress(address);
    }
}
