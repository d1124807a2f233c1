/*
 * Builds a disk SaleAgentEntity from a cloud SaleAgentDto. It copies the five shared fields
 * directly and derives the password hash and full name from the whole dto, using hashPassword and
 * getFullName. Those two methods are not declared here, so they are inherited from
 * SaleAgentDtoToEntityMapper.
 */
package ch.klara.pos.data.saleagent.mapper;

import ch.klara.pos.data.saleagent.cloud.SaleAgentDto;
import ch.klara.pos.data.saleagent.disk.SaleAgentEntity;

public class SaleAgentDtoToEntityMapperImpl implements SaleAgentDtoToEntityMapper {

    @Override
    public SaleAgentEntity toEntity(SaleAgentDto dto) {
        // A null dto maps to a null entity, so callers must handle null rather than expect an
        // empty entity.
        if ( dto == null ) {
            return null;
        }

        SaleAgentEntity saleAgentEntity = new SaleAgentEntity();

        // Both derived fields are computed before the plain copies.
        saleAgentEntity.setPasswordHash( hashPassword( dto ) );
        saleAgentEntity.setFullName( getFullName( dto ) );
        saleAgentEntity.setId( dto.getId() );
        saleAgentEntity.setFirstName( dto.getFirstName() );
        saleAgentEntity.setLastName( dto.getLastName() );
        saleAgentEntity.setUsername( dto.getUsername() );
        saleAgentEntity.setEmail( dto.getEmail() );

        return saleAgentEntity;
    }
}
