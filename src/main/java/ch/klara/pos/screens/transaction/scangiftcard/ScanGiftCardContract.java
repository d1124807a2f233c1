/*
 * Declares both sides of the gift card scan screen. The presenter gets a scanned id along with the
 * cart, and the view closes, checks the id, or warns about a duplicate.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

public interface ScanGiftCardContract {
    interface View extends Contract.IView {
        void closeFragment();

        void checkGiftCardExist(String giftCardId);

        void showCanNotAddDuplicatedId();
    }

    interface Presenter extends Contract.IPresenter<View> {
        void handleResult(String giftCardId, List<CartItem> cartItems);
    }
}
