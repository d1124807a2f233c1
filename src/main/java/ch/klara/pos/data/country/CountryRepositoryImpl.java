/*
 * Provides the country list by preferring the local table and falling back to the remote API.
 * syncCountries separately refreshes the table from the API.
 */
package ch.klara.pos.data.country;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.country.cloud.CountryApi;
import ch.klara.pos.data.country.disk.CountryDao;
import ch.klara.pos.data.country.entity.CountryEntity;
import ch.klara.pos.data.country.response.CountriesResponse;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.repository.CountryRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountryRepositoryImpl implements CountryRepository {

    private final CountryApi countryApi;
    private final CountryDao countryDao;

    @Inject
    public CountryRepositoryImpl(CountryApi countryApi, CountryDao countryDao) {
        this.countryApi = countryApi;
        this.countryDao = countryDao;
    }

    @Override
    public Observable<List<Country>> getCountries() {
        List<Country> data = new ArrayList<>();

        // concat subscribes to the API only after the disk read completes, and first stops at the
        // first non-empty list. With stored rows, the network is not called. With an empty table,
        // the API result is returned but not saved. If both are empty, the empty default list is
        // emitted.
        return Observable.concat(getDisk(), getCloud())
                .map(DataMapper.INSTANCE::toCountries)
                .filter(c -> !c.isEmpty())
                .first(data)
                .toObservable();
    }

    @Override
    public Observable<Boolean> syncCountries() {
        return countryApi.getCountries()
                .map(CountriesResponse::toCountriesEntity)
                .doOnNext(this.countryDao::save)
                .map(l -> l != null && !l.isEmpty());
    }

    private Observable<List<CountryEntity>> getCloud() {
        return countryApi.getCountries()
                .map(CountriesResponse::toCountriesEntity);
    }

    private Observable<List<CountryEntity>> getDisk() {
        return countryDao.findAll()
                .toObservable();
    }
}
