/*
 * MapStruct mapping from server bank account objects to the domain BankAccount, reached through
 * the INSTANCE singleton that Mappers.getMapper loads from the implementing class.
 */
package ch.klara.pos.data.bankaccount.cloud;

import ch.klara.pos.domain.model.bankaccount.BankAccount;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface BankAccountDtoMapper {
    BankAccountDtoMapper INSTANCE = Mappers.getMapper(BankAccountDtoMapper.class);

    BankAccount toBankAccount(BankAccountDto bankAccountDto);

    List<BankAccount> toBankAccounts(List<BankAccountDto> bankAccountDtos);
}
