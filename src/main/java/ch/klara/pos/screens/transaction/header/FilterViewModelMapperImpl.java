/*
 * Implements FilterViewModelMapper field by field. The id, name and iconUri of each Filter are
 * copied into a new FilterViewModel, and the list method applies this to every element in order.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.domain.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModelMapperImpl implements FilterViewModelMapper {

    @Override
    public List<FilterViewModel> toFilterViewModels(List<Filter> filters) {
        // A null list yields null, not an empty list. A null element inside the list becomes a
        // null entry in the result.
        if ( filters == null ) {
            return null;
        }

        List<FilterViewModel> list = new ArrayList<FilterViewModel>( filters.size() );
        for ( Filter filter : filters ) {
            list.add( toFilterViewModel( filter ) );
        }

        return list;
    }

    @Override
    public FilterViewModel toFilterViewModel(Filter filter) {
        if ( filter == null ) {
            return null;
        }

        // isSelected and isResource are not set here, so they stay false.
        FilterViewModel filterViewModel = new FilterViewModel();

        filterViewModel.setId( filter.getId() );
        filterViewModel.setName( filter.getName() );
        filterViewModel.setIconUri( filter.getIconUri() );

        return filterViewModel;
    }
}
