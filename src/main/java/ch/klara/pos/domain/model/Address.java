package ch.klara.pos.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Setter
@Getter
public class Address implements Serializable {
    private String addressType;
    private String additionalAddress;
    private String addressLines;
    private City city;

    /**
     * Throws if city is null; null parts are joined as empty, and the pieces are separated by a
     * comma.
     */
    public String getFullAddress() {
        return StringUtils.join(new Object[] {addressLines, city.getCityName(), city.getCountryName()}, ", ");
    }
}
