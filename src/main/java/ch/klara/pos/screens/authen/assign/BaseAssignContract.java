/*
 * Defines the view and presenter roles shared by the assign screens: the view can show and hide a
 * progress dialog and clear its error message.
 */
package ch.klara.pos.screens.authen.assign;

import ch.klara.pos.base.Contract;

public interface BaseAssignContract {
    interface View extends Contract.IView {
        void showProgressDialog();

        void hideProgressDialog();

        void hideErrorMessage();
    }

    interface Presenter extends Contract.IPresenter<View> {

    }
}
