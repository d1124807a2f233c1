/*
 * Defines the view and presenter contract for the taking-out screen. It adds four button-caption
 * callbacks to the shared serial-number view.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.takingout;

import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberContract;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.TakingOutSerialModel;

public interface TakingOutSerialNumberContract {
    interface View extends SelectSerialNumberContract.View {
        void showBackButton();

        void showCancelButton();

        void showContinueButton();

        void showOKButton();
    }

    /**
     * Ties the shared presenter contract to the taking-out model and this view.
     */
    interface Presenter extends SelectSerialNumberContract.ExposePresenter<TakingOutSerialModel, View> {}
}
