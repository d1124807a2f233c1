/*
 * Country name with latitude and longitude held as doubles.
 */
package ch.klara.pos.domain.model.customer;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LocationAddress {

    private String countryName;
    private double lat;
    private double lng;
}
