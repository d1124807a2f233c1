/*
 * Declares the single conversion from a default storage place DTO to its domain model; INSTANCE is
 * loaded through MapStruct's Mappers.getMapper.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashDefaultStoragePlaceDto;
import ch.klara.pos.domain.model.CashDefaultStoragePlace;

import org.mapstruct.factory.Mappers;

/**
 * The CashDefaultStoragePlaceMapper interface
 */
public interface CashDefaultStoragePlaceMapper {

    CashDefaultStoragePlaceMapper INSTANCE = Mappers.getMapper(CashDefaultStoragePlaceMapper.class);

    CashDefaultStoragePlace toDefaultStoragePlace(CashDefaultStoragePlaceDto storePlaceDto);
}
