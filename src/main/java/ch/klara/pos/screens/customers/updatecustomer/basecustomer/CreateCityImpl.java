/*
 * Supplies a City, copying the stored country name onto it only when the city is new (id 0); an
 * existing city or a null one is returned unchanged.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.domain.model.City;

import lombok.Builder;

@Builder
public class CreateCityImpl implements ICreateCity {

    private City city;
    private String countryName;

    public CreateCityImpl() {
    }

    public CreateCityImpl(City city, String countryName) {
        this.city = city;
        this.countryName = countryName;
    }

    @Override
    public City getCity() {
        // The name is set on the held City object itself, so any other reference to that object
        // sees it too.
        if (isCreateCity(city)) {
            city.setCountryName(countryName);
        }

        return city;
    }

    private boolean isCreateCity(City city) {
        return city != null && city.getId() == 0;
    }
}
