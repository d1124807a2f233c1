/*
 * Declares cash register conversions among the cloud DTO, the disk entity and the domain model,
 * including list forms; INSTANCE is obtained through MapStruct's Mappers.getMapper.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashRegisterDto;
import ch.klara.pos.data.cashregister.disk.CashRegisterEntity;
import ch.klara.pos.domain.model.CashRegister;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface CashRegisterMapper {

    CashRegisterMapper INSTANCE = Mappers.getMapper( CashRegisterMapper.class );

    CashRegister toCashRegister(CashRegisterDto cashRegisterDto);
    CashRegister toCashRegister(CashRegisterEntity cashRegisterEntity);

    List<CashRegisterEntity> toCashRegisterEntities(List<CashRegisterDto> cashRegisterDtos);
    CashRegisterEntity toCashRegisterEntity(CashRegisterDto cashRegisterDto);

    List<CashRegister> toCashRegisters(List<CashRegisterEntity> cashRegisterEntities);

    /**
     * Turns DTOs straight into domain objects without the entity step, so fields set only on the
     * DTO path, such as storeId, are kept.
     */
    List<CashRegister> toCashRegistersFromDtos(List<CashRegisterDto> cashRegisterDtos);
}
