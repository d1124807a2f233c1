/*
 * Defines the view and presenter pair for the price-override numpad: on save the presenter checks
 * a typed price and tells the view either to apply it or to show an error.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public interface OverwritePriceNumpadContract {
    interface View extends Contract.IView {
        void updateCartItemPrice(BigDecimalWrapper price);

        void showErrorInvalidPriceInput();
    }

    interface Presenter extends Contract.IPresenter<View> {

        void onSave(BigDecimalWrapper priceInput);
    }
}
