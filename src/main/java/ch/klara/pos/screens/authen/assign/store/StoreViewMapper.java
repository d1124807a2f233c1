/*
 * Declares conversions between domain stores and their view models. INSTANCE holds the
 * implementation obtained from the mapping library.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.domain.model.Store;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StoreViewMapper
{
    StoreViewMapper INSTANCE = Mappers.getMapper(StoreViewMapper.class);

    List<StoreViewModel> toViewModels(List<Store> stores);

    StoreViewModel toViewModel(Store store);

    Store toStore(StoreViewModel storeViewModel);
}
