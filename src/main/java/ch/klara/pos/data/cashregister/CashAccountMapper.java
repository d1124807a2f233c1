/*
 * Declares the conversions between the cloud DTO, the disk entity and the domain model for cash
 * accounts. INSTANCE comes from MapStruct's Mappers.getMapper, which loads the implementing class
 * named with the Impl suffix.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.cashregister.cloud.CashAccountDto;
import ch.klara.pos.data.cashregister.disk.CashAccountEntity;
import ch.klara.pos.domain.model.CashAccount;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface CashAccountMapper {

    CashAccountMapper INSTANCE = Mappers.getMapper(CashAccountMapper.class);

    CashAccount toCashAccount(CashAccountDto cashAccountDto);
    CashAccount toCashAccount(CashAccountEntity cashAccountEntity);

    List<CashAccountEntity> toCashAccountEntites(List<CashAccountDto> cashAccounts);
    CashAccountEntity toCashAccountEntity(CashAccountDto cashAccounts);

    List<CashAccount> toCashAccounts(List<CashAccountEntity> cashAccountEntities);


}
