/*
 * Copies fields from domain CashRegister and Store objects into new view model instances; a null
 * input yields null rather than an empty view model.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewModel;
import ch.klara.pos.screens.authen.assign.store.StoreViewModel;

public class AssignViewModelMapperImpl implements AssignViewModelMapper {

    @Override
    public CashRegisterViewModel toCashRegisterViewModel(CashRegister cashRegister) {
        if (cashRegister == null) {
            return null;
        }
        CashRegisterViewModel viewModel = new CashRegisterViewModel();
        // The domain id is a string but the view model keeps a long, so "42" becomes 42L, while a
        // non-numeric id makes Long.parseLong throw NumberFormatException. A null id is skipped
        // and the view model's id is left unset.
        if (cashRegister.getId() != null) {
            viewModel.setId(Long.parseLong(cashRegister.getId()) );
        }
        viewModel.setName(cashRegister.getName());
        viewModel.setCashAccount(cashRegister.getCashAccount());
        viewModel.setDefaultStoragePlace(cashRegister.getDefaultStoragePlace());
        return viewModel;
    }

    @Override
    public StoreViewModel toStoreViewModel(Store store) {
        if (store == null) {
            return null;
        }
        StoreViewModel viewModel = new StoreViewModel();
        // Store fields are copied unchanged, with no parsing.
        viewModel.setId(store.getId());
        viewModel.setCompanyId(store.getCompanyId());
        viewModel.setWorkplaceId(store.getWorkplaceId());
        viewModel.setName(store.getName());
        return viewModel;
    }
}
