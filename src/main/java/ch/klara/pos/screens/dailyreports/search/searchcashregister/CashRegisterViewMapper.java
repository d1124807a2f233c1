/*
 * Declares conversions between domain CashRegister objects and the same CashAccountViewModel used
 * for cash accounts, for single items and for lists, reached through INSTANCE.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.domain.model.CashRegister;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CashRegisterViewMapper {
    CashRegisterViewMapper INSTANCE = Mappers.getMapper(CashRegisterViewMapper.class);

    List<CashAccountViewModel> toCashRegisterViewModels(List<CashRegister> cashRegisters);

    CashAccountViewModel toCashRegisterViewModel(CashRegister CashRegister);

    CashRegister toCashRegister(CashAccountViewModel cashRegister);
}
