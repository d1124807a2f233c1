/*
 * Serves city lists to the domain layer: searches read the local city table, while a sync fetches
 * one page of cities from the remote API and writes it to that table before passing it on. Both
 * methods return lazy observables, so nothing runs until a subscriber arrives.
 */
package ch.klara.pos.data.city;

import ch.klara.pos.data.city.cloud.CityApi;
import ch.klara.pos.data.city.disk.CityDao;
import ch.klara.pos.data.city.response.CitiesResponse;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.repository.CityRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CityRepositoryImpl implements CityRepository {

    private static final String ClassName = "CityRepositoryImpl";
    /**
     * Page size sent as maxResult with every sync request.
     */
    private static final int MAX_RESULT = 1000;

    private final CityApi cityApi;
    private final CityDao cityDao;
    private final ILoggerUtils loggerUtils;

    @Inject
    public CityRepositoryImpl(final CityApi cityApi,
                              final CityDao cityDao,
                              final ILoggerUtils loggerUtils) {
        this.cityApi = cityApi;
        this.cityDao = cityDao;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<List<City>> searchCities(final String zipCode, final String cityName, final String country) {
        // The DAO query yields one list, possibly empty, so the observable emits once and
        // completes.
        return cityDao.searchCities(zipCode, cityName, country).toObservable().map(DataMapper.INSTANCE::toCities);
    }

    @Override
    public Observable<List<City>> syncCities(final Integer page) {
        // Taken when syncCities is called, not when the result is subscribed, so the logged
        // duration includes any delay before subscription.
        final long start = System.currentTimeMillis();
        return this.cityApi.getAllCities(page, MAX_RESULT)
            .map(CitiesResponse::toCities)
            .doOnNext(list -> {
                loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncCities", "page: " + page + " - duration: " + (System.currentTimeMillis() - start) + "ms");
                // Runs before the list reaches the subscriber; if saving throws, the subscriber
                // gets an error instead of the list.
                cityDao.save(DataMapper.INSTANCE.toCityEntities(list));
            });
    }
}
