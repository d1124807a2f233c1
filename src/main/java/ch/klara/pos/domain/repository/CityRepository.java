/*
 * Declares a City search by zip code, name and country, and a sync that takes a boxed Integer
 * page.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.City;
import io.reactivex.Observable;
import java.util.List;

public interface CityRepository {
    Observable<List<City>> searchCities(String zipCode, String cityName, String country);

    Observable<List<City>> syncCities(Integer page);
}
