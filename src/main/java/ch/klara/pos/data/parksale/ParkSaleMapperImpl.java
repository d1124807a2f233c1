/*
 * Converts parked sales between entity and domain model field by field, copying the id,
 * transaction id, date, note and take-away flag. Each method returns null for null input. The list
 * methods map one element at a time, keeping order and size. The model's cart is not copied, so
 * ParkSaleRepositoryImpl attaches carts itself after mapping.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.parksale.entity.ParkSaleEntity;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;

import java.util.ArrayList;
import java.util.List;

public class ParkSaleMapperImpl implements ParkSaleMapper {
    @Override
    public ParkSaleModel toParkSaleModel(ParkSaleEntity parkSaleEntity) {
        if ( parkSaleEntity == null ) {
            return null;
        }

        ParkSaleModel parkSaleModel = new ParkSaleModel();

        parkSaleModel.setId( parkSaleEntity.getId() );
        parkSaleModel.setTransactionId( parkSaleEntity.getTransactionId() );
        parkSaleModel.setDate( parkSaleEntity.getDate() );
        parkSaleModel.setNote( parkSaleEntity.getNote() );
        parkSaleModel.setTakeAway( parkSaleEntity.isTakeAway() );

        return parkSaleModel;
    }

    @Override
    public List<ParkSaleModel> toParkSaleModels(List<ParkSaleEntity> parkSaleEntities) {
        if ( parkSaleEntities == null ) {
            return null;
        }

        List<ParkSaleModel> list = new ArrayList<ParkSaleModel>( parkSaleEntities.size() );
        for ( ParkSaleEntity parkSaleEntity : parkSaleEntities ) {
            // A null element becomes a null entry in the result; it is not skipped.
            list.add( toParkSaleModel( parkSaleEntity ) );
        }

        return list;
    }

    @Override
    public ParkSaleEntity toParkSaleEntity(ParkSaleModel model) {
        if ( model == null ) {
            return null;
        }

        ParkSaleEntity parkSaleEntity = new ParkSaleEntity();

        parkSaleEntity.setId( model.getId() );
        parkSaleEntity.setTransactionId( model.getTransactionId() );
        parkSaleEntity.setNote( model.getNote() );
        // When the model's date is null, the entity keeps whatever date it was created with
        // instead of being set to null.
        if ( model.getDate() != null ) {
            parkSaleEntity.setDate( model.getDate() );
        }
        parkSaleEntity.setTakeAway(model.isTakeAway());

        return parkSaleEntity;
    }

    @Override
    public List<ParkSaleEntity> toParkSaleEntities(List<ParkSaleModel> models) {
        if ( models == null ) {
            return null;
        }

        List<ParkSaleEntity> list = new ArrayList<ParkSaleEntity>( models.size() );
        for ( ParkSaleModel parkSaleModel : models ) {
            list.add( toParkSaleEntity( parkSaleModel ) );
        }

        return list;
    }
}
