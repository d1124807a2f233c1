package ch.klara.pos.data.saleagent.mapper;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.saleagent.cloud.StoreSaleAgentDto;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentEntity;

/**
 * Fills the entity through the shared mapper, then sets the store id, id, active flag and user
 * role by hand.
 */
public class StoreSaleAgentToEntityMapper {

    /**
     * Maps a store sale agent from the cloud to its db entity.
     *
     * @param dto: store sale agent structure.
     * @return: store sale agent in db.
     */
    public static StoreSaleAgentEntity toEntity(StoreSaleAgentDto dto) {
        StoreSaleAgentEntity storeSaleAgentEntity = DataMapper.INSTANCE.toStoreSaleAgentEntity(dto);
        // Needs a non-null store on the dto; a null store throws here.
        storeSaleAgentEntity.setStoreId(dto.getStore().getId());
        storeSaleAgentEntity.setId(dto.getId());
        storeSaleAgentEntity.setActive(dto.getActive());
        storeSaleAgentEntity.setUserRole(dto.getUserRole());

        return storeSaleAgentEntity;
    }
}
