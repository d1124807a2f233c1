/*
 * Maps a cloud sale agent DTO onto its database entity using MapStruct. The implementation is
 * obtained once through Mappers.getMapper and shared as INSTANCE. Two fields are filled by the
 * default methods below, and the rest are matched by name.
 */
package ch.klara.pos.data.saleagent.mapper;

import ch.klara.pos.data.common.utils.HashUtils;
import ch.klara.pos.data.saleagent.cloud.SaleAgentDto;
import ch.klara.pos.data.saleagent.disk.SaleAgentEntity;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SaleAgentDtoToEntityMapper {
    SaleAgentDtoToEntityMapper INSTANCE = Mappers.getMapper(SaleAgentDtoToEntityMapper.class);

    /**
     * Both targets read the whole DTO. passwordHash is the hash of the PIN code, not the raw PIN.
     */
    @Mapping(source = "dto", qualifiedByName = "hashPassword", target = "passwordHash")
    @Mapping(source = "dto", qualifiedByName = "getFullName", target = "fullName")
    SaleAgentEntity toEntity(SaleAgentDto dto);

    @Named("getFullName")
    default String getFullName(SaleAgentDto dto) {
        // Plain concatenation, so "Jane" and "Doe" give "Jane Doe". A null part becomes the text
        // "null", so a missing last name gives "Jane null".
        return dto.getFirstName() + " " + dto.getLastName();
    }

    @Named("hashPassword")
    default String hashPassword(SaleAgentDto dto) {
        return HashUtils.hashPassword(dto.getPinCode());
    }
}
