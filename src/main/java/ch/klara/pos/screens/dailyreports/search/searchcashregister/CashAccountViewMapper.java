/*
 * Declares conversions between domain CashAccount objects and the search screen's
 * CashAccountViewModel, both ways and for whole lists; callers reach the implementation through
 * INSTANCE.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.domain.model.CashAccount;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CashAccountViewMapper {
    CashAccountViewMapper INSTANCE = Mappers.getMapper(CashAccountViewMapper.class);

    List<CashAccountViewModel> toCashAccountViewModels(List<CashAccount> cashRegisters);

    /**
     * The single-item conversion that the list conversion applies to each element.
     */
    CashAccountViewModel toCashAccountViewModel(CashAccount CashAccount);

    CashAccount toCashAccount(CashAccountViewModel cashRegister);
}
