/*
 * Fill operations for a customer form: a country list, a post code from a City, phones and an
 * address, plus selecting a country by name.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.Phone;

import java.util.List;

public interface BaseCustomerView {

    boolean setSelectedCountry(String name);

    void fillCountry(List<Country> countries);

    void fillPostCode(City city);

    void fillPhone(List<Phone> phones);

    void fillAddress(Address address);
}
