/*
 * Converts CashAccount objects to and from CashAccountViewModel by copying only the uri and name
 * fields. The list method calls the single-item method on each element, so the result keeps the
 * input's order and length.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.domain.model.CashAccount;

import java.util.ArrayList;
import java.util.List;

public class CashAccountViewMapperImpl implements CashAccountViewMapper {

    @Override
    public List<CashAccountViewModel> toCashAccountViewModels(List<CashAccount> cashRegisters) {
        // A null list gives null rather than an empty list, while an empty list gives a new empty
        // list.
        if ( cashRegisters == null ) {
            return null;
        }

        List<CashAccountViewModel> list = new ArrayList<>( cashRegisters.size() );
        for ( CashAccount cashRegister : cashRegisters ) {
            // A null element in the input becomes a null entry in the result, because the item
            // method returns null for it.
            list.add( toCashAccountViewModel( cashRegister ) );
        }

        return list;
    }

    @Override
    public CashAccountViewModel toCashAccountViewModel(CashAccount CashAccount) {
        if ( CashAccount == null ) {
            return null;
        }

        CashAccountViewModel cashAccountViewModel = new CashAccountViewModel();

        // Only uri and name are carried over, so any other CashAccount data is dropped in the view
        // model.
        cashAccountViewModel.setUri( CashAccount.getUri() );
        cashAccountViewModel.setName( CashAccount.getName() );

        return cashAccountViewModel;
    }

    @Override
    public CashAccount toCashAccount(CashAccountViewModel cashRegister) {
        if ( cashRegister == null ) {
            return null;
        }

        CashAccount cashAccount = new CashAccount();

        cashAccount.setUri( cashRegister.getUri() );
        cashAccount.setName( cashRegister.getName() );

        return cashAccount;
    }
}
