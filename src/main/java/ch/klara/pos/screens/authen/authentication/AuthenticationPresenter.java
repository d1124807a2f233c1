/*
 * Runs the country and city sync interactors and maps the stored device state to the first
 * authentication screen, reporting every outcome to the attached view. Errors from either sync are
 * split into a network message, when the error is a NoNetworkConnectionException, and a generic
 * server error for anything else.
 */
package ch.klara.pos.screens.authen.authentication;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.data.common.cloud.NoNetworkConnectionException;
import ch.klara.pos.domain.interactor.customer.SyncCities;
import ch.klara.pos.domain.interactor.customer.SyncCountries;

import javax.inject.Inject;

public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.View> implements AuthenticationContract.Presenter {

    private final SyncCountries syncCountries;
    private final SyncCities syncCities;

    @Inject
    AuthenticationPresenter(SyncCountries syncCountries, SyncCities syncCities) {
        super(syncCountries, syncCities);
        this.syncCountries = syncCountries;
        this.syncCities = syncCities;
    }

    /**
     * Success is reported for every emitted value whatever its content, and that callback is what
     * sets the countries-synced flag in the activity.
     */
    @Override
    public void syncCountries() {
        syncCountries.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean next) {
                super.onNext(next);
                getView().onSyncCountriesSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(e instanceof NoNetworkConnectionException) {
                    getView().showErrorNetworkConnection();
                } else {
                    getView().serverError();
                }
            }
        });
    }

    /**
     * A true value starts another full run of the city sync, repeating until the interactor emits
     * false; only then is success reported. An error in any round ends the chain without setting
     * the cities flag.
     */
    @Override
    public void syncCities() {
        syncCities.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean next) {
                super.onNext(next);
                if(next) {
                    syncCities();
                } else {
                    getView().onSyncCitiesSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(e instanceof NoNetworkConnectionException) {
                    getView().showErrorNetworkConnection();
                } else {
                    getView().serverError();
                }
            }
        });
    }

    /**
     * Scheduling is handed back to the view, keeping the JobManager calls in the activity.
     */
    @Override
    public void scheduleSyncData() {
        getView().onScheduleSyncData();
    }

    @Override
    public void initStateScreen(int deviceState) {
        // 1: store not yet assigned, 2: setup completed, anything else: not activated
        switch (deviceState) {
            case 1:
                getView().initAssignStoreScreen();
                break;
            case 2:
                getView().initSaleAgentScreen();
                break;
            default:
                getView().initActivationScreen();
                break;
        }
    }
}
