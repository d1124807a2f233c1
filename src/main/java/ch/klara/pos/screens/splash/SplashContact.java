/*
 * Pairs the splash view's two navigation callbacks with the presenter's single start call,
 * onCreateApp.
 */
package ch.klara.pos.screens.splash;

import ch.klara.pos.base.Contract;

public interface SplashContact {
    interface View extends Contract.IView {
        void gotoAuthenticationActivity();
        void gotoSecondScreen();
    }

    interface Presenter extends Contract.IPresenter<View> {
        void onCreateApp();
    }
}
