/*
 * Drives the store picker. getStoreList shows a progress dialog, loads all stores, maps them to
 * view models and renders them, then loads the saved store so the view can preselect it. setStore
 * saves the chosen id, then tells the view to move on and hides the dialog. Every callback reaches
 * the view through getView, so the view must be set before either method is called.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.GetStoreByWorkplaceId;
import ch.klara.pos.domain.interactor.GetStoreList;
import ch.klara.pos.domain.interactor.GetStoreSelected;
import ch.klara.pos.domain.interactor.SaveStore;
import ch.klara.pos.domain.interactor.SetStore;
import ch.klara.pos.domain.model.Store;

import java.util.List;

import javax.inject.Inject;

public class AssignStorePresenter extends BasePresenter<AssignStoreContract.View> implements AssignStoreContract.Presenter
{
    private final GetStoreList getStoreList;
    private final SetStore setStore;
    private final GetStoreSelected getStoreSelected;

    @Inject
    AssignStorePresenter(GetStoreList getStoreList, SaveStore saveStore, SetStore setStore, GetStoreByWorkplaceId getStoreByWorkplaceId, GetStoreSelected getStoreSelected) {
        super(setStore, getStoreList, saveStore, getStoreByWorkplaceId, getStoreSelected);

        this.getStoreList = getStoreList;
        this.setStore = setStore;
        this.getStoreSelected = getStoreSelected;
    }

    @Override
    public void setStore(long storeId) {
        getView().showProgressDialog();
        // The long is boxed to Long for the use case. The fragment passes the selected row's
        // workplace id here.
        UseCaseExecutor.execute(setStore, (Long) storeId, result -> {
            getView().completedSetStore();
            getView().hideProgressDialog();
        });
    }

    @Override
    public void getStoreList() {
        getView().showProgressDialog();
        getStoreList.execute(new OutputObserver<List<Store>>() {
            @Override
            public void onNext(List<Store> value) {
                getView().hideProgressDialog();
                // An empty list shows the same message as a load error, and the saved store is not
                // looked up.
                if (value.isEmpty()) {
                    getView().showErrorMessageLoadFail();
                } else {
                    getView().hideErrorMessage();
                    getView().render(StoreViewMapper.INSTANCE.toViewModels(value));
                    // Runs only after render, so the rows exist when the view tries to match the
                    // saved store.
                    loadStoreSelected();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first, then the dialog is hidden and the failure shown.
                super.onError(e);
                getView().hideProgressDialog();
                getView().showErrorMessageLoadFail();
            }
        });
    }

    private void loadStoreSelected() {
        getStoreSelected.execute(new OutputObserver<Store>() {
            @Override
            public void onNext(Store value) {
                super.onNext(value);
                getView().showStoreSelected(value);
            }
        });
    }

}
