/*
 * Pairs the authentication screen's view and presenter interfaces: the presenter picks the first
 * screen from a device state and runs the country and city syncs, reporting results through the
 * view callbacks.
 */
package ch.klara.pos.screens.authen.authentication;

import ch.klara.pos.base.Contract;

public interface AuthenticationContract {
    interface View extends Contract.IView {

        void onScheduleSyncData();

        void initActivationScreen();

        void initAssignStoreScreen();

        void initSaleAgentScreen();

        void showError(String message);

        void onSyncCitiesSuccess();

        void showErrorNetworkConnection();

        void serverError();

        void onSyncCountriesSuccess();
    }

    interface Presenter extends Contract.IPresenter<AuthenticationContract.View> {

        void syncCities();

        void syncCountries();

        void scheduleSyncData();

        void initStateScreen(int deviceState);
    }
}
