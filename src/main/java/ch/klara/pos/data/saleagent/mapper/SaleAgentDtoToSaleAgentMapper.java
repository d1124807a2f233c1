/*
 * Maps a cloud sale agent DTO to the domain SalesAgent through a shared MapStruct instance,
 * copying fields whose names match.
 */
package ch.klara.pos.data.saleagent.mapper;

import ch.klara.pos.data.saleagent.cloud.SaleAgentDto;
import ch.klara.pos.domain.model.SalesAgent;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface SaleAgentDtoToSaleAgentMapper {
    SaleAgentDtoToSaleAgentMapper INSTANCE = Mappers.getMapper(SaleAgentDtoToSaleAgentMapper.class);


    /**
     * passwordHash is left unset on the domain object, so the PIN code from the DTO never reaches
     * it in any form.
     */
    @Mappings(value = {
        @Mapping(source = "pinCode", target = "passwordHash", ignore = true)
    })
    SalesAgent toSaleAgent(SaleAgentDto dto);
}
