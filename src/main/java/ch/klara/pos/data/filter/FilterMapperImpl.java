/*
 * Implements FilterMapper's list methods and toFilter by hand, turning null input into null output
 * and mapping each list element through the single-item methods.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.domain.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterMapperImpl implements FilterMapper {

    @Override
    public List<FilterEntity> toFilterToEntities(List<FilterDto> filterDtoList) {
        if ( filterDtoList == null ) {
            return null;
        }

        // Sized to the input and filled in input order; a null element is passed on to
        // toFilterEntity, which reads from it and throws.
        List<FilterEntity> list = new ArrayList<FilterEntity>( filterDtoList.size() );
        for ( FilterDto filterDto : filterDtoList ) {
            list.add( toFilterEntity( filterDto ) );
        }

        return list;
    }

    @Override
    public List<Filter> toFilters(List<FilterEntity> filterEntity) {
        if ( filterEntity == null ) {
            return null;
        }

        List<Filter> list = new ArrayList<Filter>( filterEntity.size() );
        for ( FilterEntity filterEntity1 : filterEntity ) {
            list.add( toFilter( filterEntity1 ) );
        }

        return list;
    }

    @Override
    public Filter toFilter(FilterEntity filterEntity) {
        if ( filterEntity == null ) {
            return null;
        }

        Filter filter = new Filter();

        filter.setId( filterEntity.getId() );
        filter.setIconUri( filterEntity.getIconUri() );
        // Only the id, the icon uri and one name in the current device language reach the domain
        // Filter; order, flags and update time are dropped.
        filter.setName( getNameByLocale( filterEntity, getLocale() ) );

        return filter;
    }
}
