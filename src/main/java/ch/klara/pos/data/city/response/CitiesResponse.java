/*
 * Turns a city-list API response into domain City objects: toCities streams the list from getData,
 * maps each ApiCity through toCity, and collects the results into a new ArrayList in the same
 * order.
 */
package ch.klara.pos.data.city.response;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.customer.cloud.model.ApiCity;
import ch.klara.pos.domain.model.City;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public class CitiesResponse extends BaseResponse<List<ApiCity>> {

    public List<City> toCities() {
        return Stream.of(getData()).map(this::toCity).collect(Collectors.toCollection(ArrayList::new));
    }

    private City toCity(ApiCity city) {
        // Country code and name are read from the nested country object of each ApiCity.
        return City.builder()
            .id(city.getId())
            .addressPostcode(city.getAddressPostcode())
            .cityName(city.getCityName27())
            .countryCode(city.getCountry().getIso2Code())
            .countryName(city.getCountry().getCountryName())
            .build();
    }
}
