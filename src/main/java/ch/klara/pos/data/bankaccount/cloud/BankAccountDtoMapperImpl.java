/*
 * Copies uri and shortName field by field from each server object into a new domain BankAccount;
 * the list variant applies that single mapping to each element in order.
 */
package ch.klara.pos.data.bankaccount.cloud;

import ch.klara.pos.domain.model.bankaccount.BankAccount;

import java.util.ArrayList;
import java.util.List;

public class BankAccountDtoMapperImpl implements BankAccountDtoMapper {

    @Override
    public BankAccount toBankAccount(BankAccountDto bankAccountDto) {
        // A null input gives a null result here and in the list method; a null element inside a
        // list becomes a null entry, so the list keeps its length and order.
        if (bankAccountDto == null) {
            return null;
        }

        BankAccount bankAccount = new BankAccount();

        bankAccount.setUri(bankAccountDto.getUri());
        bankAccount.setShortName(bankAccountDto.getShortName());

        return bankAccount;
    }

    @Override
    public List<BankAccount> toBankAccounts(List<BankAccountDto> bankAccountDtos) {
        if (bankAccountDtos == null) {
            return null;
        }

        // Sized to the input; an empty input gives an empty list, not null.
        List<BankAccount> list = new ArrayList<>(bankAccountDtos.size());
        for (BankAccountDto bankAccountDto : bankAccountDtos) {
            list.add(toBankAccount(bankAccountDto));
        }

        return list;
    }
}
