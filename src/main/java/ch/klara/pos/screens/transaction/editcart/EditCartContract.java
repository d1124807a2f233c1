/*
 * Pairs the edit-cart presenter, which checks whether the cart is empty, with a view that can
 * disable park-sale.
 */
package ch.klara.pos.screens.transaction.editcart;

import ch.klara.pos.base.Contract;

public interface EditCartContract {

    interface Presenter extends Contract.IPresenter<View> {
        void checkEmptyCart();
    }

    interface View extends Contract.IView {
        void disableParkSale();
    }
}
