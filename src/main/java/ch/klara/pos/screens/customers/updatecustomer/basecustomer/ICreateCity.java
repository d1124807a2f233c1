/*
 * Supplies a City object to callers through a single getter.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.domain.model.City;

public interface ICreateCity {
    City getCity();
}
