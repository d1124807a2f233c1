/*
 * Resolves a domain Address to coordinates and a country name through the platform Geocoder.
 * getAddress builds a "lines, postcode city" query, createObservable defers the lookup until
 * subscription and emits only the first match, and the map step copies that match's country,
 * latitude and longitude into a new LocationAddress. A Geocoder given through setGeocoder is used
 * when set; otherwise each lookup constructs a fresh one from the injected Context.
 */
package ch.klara.pos.device;

import android.content.Context;
import android.location.Geocoder;

import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.customer.LocationAddress;
import ch.klara.pos.domain.repository.GeocodeLibrary;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class GeocodeLibraryImpl implements GeocodeLibrary {

    private Geocoder geocoder;
    private final Context context;

    /**
     * Upper bound handed to the Geocoder; only the first of up to five matches is ever used.
     */
    private static final int MAX_RESULT_ADDRESS = 5;

    @Inject
    GeocodeLibraryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Observable<LocationAddress> getAddress(Address address) {
        String addressName = getAddressName(address);
        return createObservable(addressName).map(geoAddress -> {
            LocationAddress userLocation = new LocationAddress();
            userLocation.setCountryName(geoAddress.getCountryName());
            userLocation.setLat(geoAddress.getLatitude());
            userLocation.setLng(geoAddress.getLongitude());
            return userLocation;
        });
    }

    private String getAddressName(Address address) {
        if (address == null || address.getCity() == null) {
            return null;
        }
        City city = address.getCity();
        return String.format("%s, %s %s", address.getAddressLines(), city.getAddressPostcode(), city.getCityName());
    }

    private Observable<android.location.Address> createObservable(String addressName) {
        // Defer runs the blocking lookup at subscription time on the subscriber's thread. An
        // IOException, or an empty result list making get(0) throw, reaches the subscriber as an
        // error.
        return Observable.defer(() -> Observable.just(getAddresses(addressName).get(0)));
    }

    private List<android.location.Address> getAddresses(String addressName) throws IOException {
        return getGeocoder().getFromLocationName(addressName, MAX_RESULT_ADDRESS);
    }

    private Geocoder getGeocoder() {
        if (geocoder == null) {
            return new Geocoder(context);
        }
        return geocoder;
    }

    public void setGeocoder(Geocoder geocoder) {
        this.geocoder = geocoder;
    }

}
