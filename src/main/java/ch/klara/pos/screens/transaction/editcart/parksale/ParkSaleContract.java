/*
 * Declares the park-sale contract: the presenter suggests a note and parks the sale with the
 * user's note, while the view reports success or shows the note or a toast.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import ch.klara.pos.base.Contract;

public interface ParkSaleContract {
    interface Presenter extends Contract.IPresenter<View> {

        void parkSale(String note);

        void generateNote();
    }

    interface View extends Contract.IView {
        void parkSaleSucceeded();

        void displayNote(String note);

        void displayToast(int resId);
    }
}
