/*
 * Loads the authentication config and then picks the next screen from the nearby API's temporary
 * connection info. Only onComplete is overridden on the observer, so navigation happens only after
 * the load finishes. setView must be called before onCreateApp, because goToApp calls getView().
 */
package ch.klara.pos.screens.splash;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.base.presenter.NetworkOutputObserver;
import ch.klara.pos.domain.interactor.LoadAuthenticateConfig;
import ch.klara.pos.nearbyapi.NearbyApi;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContact.View> implements SplashContact.Presenter {
    private final LoadAuthenticateConfig loadAuthenticateConfig;
    private final NearbyApi nearbyApi;

    @Inject
    public SplashPresenter(LoadAuthenticateConfig loadAuthenticateConfig, NearbyApi nearbyApi) {
        super(loadAuthenticateConfig);
        this.loadAuthenticateConfig = loadAuthenticateConfig;
        this.nearbyApi = nearbyApi;
    }

    @Override
    public void onCreateApp() {
        loadAuthenticateConfig.execute(new NetworkOutputObserver<Void>() {
            @Override
            public void onComplete() {
                goToApp();
            }
        });
    }

    private void goToApp() {
        // When isExtScreen is true the view goes to the second screen; otherwise it goes to
        // authentication.
        if (nearbyApi.getTempConnectionInfo().isExtScreen() == true){
            getView().gotoSecondScreen();
        } else {
            getView().gotoAuthenticationActivity();
        }
    }
}
