/*
 * Declares one lookup that turns an Address into an emitted LocationAddress.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.customer.LocationAddress;
import io.reactivex.Observable;

public interface GeocodeLibrary {
    Observable<LocationAddress> getAddress(Address address);
}
