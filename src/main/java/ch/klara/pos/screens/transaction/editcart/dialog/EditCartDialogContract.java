/*
 * Declares the contract for the edit-cart confirmation dialog: the presenter receives the
 * confirmed message and answers by calling exactly one of the view's four proceed methods.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import ch.klara.pos.base.Contract;

public interface EditCartDialogContract {

    interface Presenter extends Contract.IPresenter<View> {

        void handleOnClickYes(String message);
    }

    interface View extends Contract.IView {

        void proceedEmptyCart();

        void proceedClearSale();

        void proceedRetrieveSale();

        void proceedParkSale();
    }
}
