/*
 * Copies cash register data field by field in both directions. The id changes type on the way in
 * and is copied straight across on the way out. A null input always gives a null result, and the
 * list method maps each element in turn.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import ch.klara.pos.domain.model.CashRegister;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CashRegisterViewMapperImpl implements CashRegisterViewMapper {

    public CashRegisterViewMapperImpl() {
    }

    @Override
    public List<CashRegisterViewModel> toViewModels(List<CashRegister> cashRegisterList) {
        // A null list gives null, not an empty list.
        if (cashRegisterList == null) {
            return null;
        } else {
            // Size and order stay the same. A null element turns into a null view model at the
            // same index.
            List<CashRegisterViewModel> list1 = new ArrayList<>(cashRegisterList.size());
            Iterator<CashRegister> iterator = cashRegisterList.iterator();

            while (iterator.hasNext()) {
                CashRegister cashRegister = iterator.next();
                list1.add(this.toViewModel(cashRegister));
            }

            return list1;
        }
    }

    @Override
    public CashRegisterViewModel toViewModel(CashRegister cashRegister) {
        if (cashRegister == null) {
            return null;
        } else {
            CashRegisterViewModel cashRegisterViewModel = new CashRegisterViewModel();
            // The id is parsed as a decimal number, so an id of "42" becomes 42L. A null id leaves
            // the default 0, and an id that is not numeric throws NumberFormatException.
            if (cashRegister.getId() != null) {
                cashRegisterViewModel.setId(Long.parseLong(cashRegister.getId()));
            }

            // These fields are copied by reference, so the view model shares the same CashAccount
            // and storage place objects.
            cashRegisterViewModel.setName(cashRegister.getName());
            cashRegisterViewModel.setCashAccount(cashRegister.getCashAccount());
            cashRegisterViewModel.setDefaultStoragePlace(cashRegister.getDefaultStoragePlace());
            return cashRegisterViewModel;
        }
    }

    @Override
    public CashRegister toCashRegister(CashRegisterViewModel viewModel) {
        if (viewModel == null) {
            return null;
        } else {
            CashRegister cashRegister = new CashRegister();
            cashRegister.setId(viewModel.getId());
            cashRegister.setName(viewModel.getName());
            cashRegister.setCashAccount(viewModel.getCashAccount());
            cashRegister.setDefaultStoragePlace(viewModel.getDefaultStoragePlace());
            return cashRegister;
        }
    }
}
