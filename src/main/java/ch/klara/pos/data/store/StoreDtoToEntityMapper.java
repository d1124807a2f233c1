/*
 * Converts a cloud store DTO into the disk store entity by delegating to the shared DataMapper
 * instance.
 */
package ch.klara.pos.data.store;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.saleagent.disk.StoreEntity;
import ch.klara.pos.data.store.cloud.StoreDto;

public class StoreDtoToEntityMapper {
    public static StoreEntity toEntity(StoreDto storeDto) {
        return DataMapper.INSTANCE.toStoreEntity(storeDto);
    }
}
