/*
 * Converts a default storage place DTO to the domain model, returning null for a null DTO.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashDefaultStoragePlaceDto;
import ch.klara.pos.domain.model.CashDefaultStoragePlace;

/**
 * The CashDefaultStoragePlaceMapperImpl class
 */
public class CashDefaultStoragePlaceMapperImpl implements CashDefaultStoragePlaceMapper {

    @Override
    public CashDefaultStoragePlace toDefaultStoragePlace(CashDefaultStoragePlaceDto storePlaceDto) {
        if ( storePlaceDto == null ) {
            return null;
        }

        CashDefaultStoragePlace cashDefaultStoragePlace = new CashDefaultStoragePlace();

        // Only id and uri are copied into the new domain object; no other field is set.
        cashDefaultStoragePlace.setId( storePlaceDto.getId() );
        cashDefaultStoragePlace.setUri( storePlaceDto.getUri() );

        return cashDefaultStoragePlace;
    }
}
