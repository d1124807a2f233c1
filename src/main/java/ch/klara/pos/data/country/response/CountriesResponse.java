/*
 * Wraps a server payload of ApiCountry items and turns it into country entities.
 */
package ch.klara.pos.data.country.response;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.country.entity.CountryEntity;
import ch.klara.pos.data.customer.cloud.model.ApiCountry;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

public class CountriesResponse extends BaseResponse<List<ApiCountry>> {

    public List<CountryEntity> toCountriesEntity() {
        // Maps each ApiCountry through DataMapper.INSTANCE in payload order and collects the
        // results into a new list, one entity per item.
        return Stream.of(getData())
                .map(DataMapper.INSTANCE::toCountryEntity)
                .collect(Collectors.toList());
    }
}
