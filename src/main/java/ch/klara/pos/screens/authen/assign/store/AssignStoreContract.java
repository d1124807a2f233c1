/*
 * Declares the two roles for choosing a store: the presenter loads the stores and saves a choice
 * by id, and the view renders the rows, shows the saved choice, reports load errors and signals
 * that saving finished.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.screens.authen.assign.BaseAssignContract;

import java.util.List;

public interface AssignStoreContract
{

    interface View extends BaseAssignContract.View
    {
        void render(List<StoreViewModel> data);

        void completedSetStore();

        void showErrorMessageLoadFail();

        void showErrorMessageLoadEmpty();

        void showStoreSelected(Store store);
    }

    interface Presenter extends Contract.IPresenter<View>
    {
        void getStoreList();

        void setStore(long storeId);

    }
}
