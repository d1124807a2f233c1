/*
 * Declares the MapStruct mapping from domain Filter objects to FilterViewModel, either one at a
 * time or as a list. INSTANCE comes from Mappers.getMapper, which looks up the implementing class
 * of this interface.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.domain.model.Filter;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface FilterViewModelMapper {

    FilterViewModelMapper INSTANCE = Mappers.getMapper(FilterViewModelMapper.class);

    List<FilterViewModel> toFilterViewModels(List<Filter> filters);

    FilterViewModel toFilterViewModel(Filter filter);
}
