/*
 * Declares conversions between BankAccount domain objects and BankAccountViewModel search items,
 * for single objects and for lists, with the implementation supplied through MapStruct.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.domain.model.bankaccount.BankAccount;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface BankAccountViewMapper {

    /**
     * Mappers.getMapper loads BankAccountViewMapperImpl from this package by naming convention, so
     * callers such as the presenter share this one instance.
     */
    BankAccountViewMapper INSTANCE = Mappers.getMapper(BankAccountViewMapper.class);

    List<BankAccountViewModel> toBankAccountViewModels(List<BankAccount> bankAccounts);

    BankAccountViewModel toBankAccountViewModel(BankAccount bankAccount);

    BankAccount toBankAccount(BankAccountViewModel bankAccountViewModel);

}
