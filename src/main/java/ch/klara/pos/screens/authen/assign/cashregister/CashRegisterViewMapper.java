/*
 * Converts between stored cash registers and the screen's view models, one at a time or as a whole
 * list.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.domain.model.CashRegister;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface CashRegisterViewMapper {

    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface with Impl added,
     * here CashRegisterViewMapperImpl, and creates one instance of it.
     */
    CashRegisterViewMapper INSTANCE = Mappers.getMapper(CashRegisterViewMapper.class);

    List<CashRegisterViewModel> toViewModels(List<CashRegister> cashRegisterList);

    CashRegisterViewModel toViewModel(CashRegister cashRegister);

    CashRegister toCashRegister(CashRegisterViewModel viewModel);

}
