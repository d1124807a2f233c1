/*
 * Converts CashRegister objects to and from CashAccountViewModel, copying only the name. The view
 * model's uri stays null, and a rebuilt register holds nothing beyond its name. The list method
 * applies the item method to each element in order.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.domain.model.CashRegister;

import java.util.ArrayList;
import java.util.List;

public class CashRegisterViewMapperImpl implements CashRegisterViewMapper {

    @Override
    public List<CashAccountViewModel> toCashRegisterViewModels(List<CashRegister> cashRegisters) {
        // A null list maps to null, and null elements become null entries.
        if ( cashRegisters == null ) {
            return null;
        }

        List<CashAccountViewModel> list = new ArrayList<>( cashRegisters.size() );
        for (CashRegister cashRegister : cashRegisters ) {
            list.add( toCashRegisterViewModel( cashRegister ) );
        }

        return list;
    }

    @Override
    public CashAccountViewModel toCashRegisterViewModel(CashRegister CashRegister) {
        if ( CashRegister == null ) {
            return null;
        }

        CashAccountViewModel cashAccountViewModel = new CashAccountViewModel();

        // Only the name is copied, so a register shown in the list carries no uri.
        cashAccountViewModel.setName( CashRegister.getName() );

        return cashAccountViewModel;
    }

    @Override
    public CashRegister toCashRegister(CashAccountViewModel cashRegister) {
        if ( cashRegister == null ) {
            return null;
        }

        CashRegister cashRegister1 = new CashRegister();

        // The reverse conversion likewise copies only the name, leaving every other CashRegister
        // field unset.
        cashRegister1.setName( cashRegister.getName() );

        return cashRegister1;
    }
}
