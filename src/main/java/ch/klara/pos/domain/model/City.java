/*
 * Serializable city record with postcode and name, plus its country's id, code and name. Lombok
 * generates getters, setters, a builder and both constructors.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class City implements Serializable {

    private String addressPostcode;
    private String cityName;
    private String countryCode;
    private long countryId;
    private String countryName;
    private long id;
}
