/*
 * Copies the same four fields, id, company id, workplace id and name, in both directions between
 * stores and view models. Each method returns null for null input.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.domain.model.Store;

import java.util.ArrayList;
import java.util.List;

public class StoreViewMapperImpl implements StoreViewMapper {

    @Override
    public List<StoreViewModel> toViewModels(List<Store> stores) {
        if (stores == null) {
            return null;
        }

        // The result keeps the input's order and size. For example, three stores give three view
        // models, and a null element becomes a null entry rather than being skipped.
        List<StoreViewModel> list = new ArrayList<StoreViewModel>(stores.size());
        for (Store store : stores) {
            list.add(toViewModel(store));
        }

        return list;
    }

    @Override
    public StoreViewModel toViewModel(Store store) {
        if (store == null) {
            return null;
        }

        StoreViewModel storeViewModel = new StoreViewModel();

        storeViewModel.setId(store.getId());
        storeViewModel.setCompanyId(store.getCompanyId());
        storeViewModel.setWorkplaceId(store.getWorkplaceId());
        storeViewModel.setName(store.getName());

        return storeViewModel;
    }

    @Override
    public Store toStore(StoreViewModel storeViewModel) {
        if (storeViewModel == null) {
            return null;
        }

        Store store = new Store();

        // The reverse copy mirrors toViewModel field for field, so a round trip keeps all four
        // values.
        store.setId(storeViewModel.getId());
        store.setCompanyId(storeViewModel.getCompanyId());
        store.setWorkplaceId(storeViewModel.getWorkplaceId());
        store.setName(storeViewModel.getName());

        return store;
    }
}
