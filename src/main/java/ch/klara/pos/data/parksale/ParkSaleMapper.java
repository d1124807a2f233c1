/*
 * Declares conversions between parked-sale database entities and domain models, for single objects
 * and lists in both directions; INSTANCE is obtained through MapStruct's Mappers.getMapper.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.parksale.entity.ParkSaleEntity;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ParkSaleMapper {
    ParkSaleMapper INSTANCE = Mappers.getMapper(ParkSaleMapper.class);

    ParkSaleModel toParkSaleModel(ParkSaleEntity parkSaleEntity);

    List<ParkSaleModel> toParkSaleModels(List<ParkSaleEntity> parkSaleEntities);

    ParkSaleEntity toParkSaleEntity(ParkSaleModel model);

    List<ParkSaleEntity> toParkSaleEntities(List<ParkSaleModel> models);
}
