/*
 * Declares how domain CashRegister and Store objects become the view models used in the assign
 * package.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewModel;
import ch.klara.pos.screens.authen.assign.store.StoreViewModel;

public interface AssignViewModelMapper {
    CashRegisterViewModel toCashRegisterViewModel(CashRegister cashRegister);

    StoreViewModel toStoreViewModel(Store store);
}
