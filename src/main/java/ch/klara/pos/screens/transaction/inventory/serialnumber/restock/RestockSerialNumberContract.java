/*
 * Fixes the shared serial-number selection contract to restocking: the view is the shared view
 * unchanged, and the presenter is the shared one typed to RestockSerialModel and this View.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberContract;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.RestockSerialModel;

/**
 * Serial numbers of one restocked article: the shared selection contract for a restock model.
 */
public interface RestockSerialNumberContract {

    interface View extends SelectSerialNumberContract.View {
    }

    interface Presenter extends SelectSerialNumberContract.ExposePresenter<RestockSerialModel, View> {
    }
}
