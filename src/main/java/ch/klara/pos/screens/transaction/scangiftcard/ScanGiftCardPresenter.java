/*
 * Decides what happens to a scanned gift card id. If any cart item already holds that id, the view
 * shows a duplicate warning. Otherwise the view is closed and then asked to check whether the card
 * exists.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ScanGiftCardPresenter extends BasePresenter<ScanGiftCardContract.View> implements ScanGiftCardContract.Presenter {

    @Inject
    ScanGiftCardPresenter() {

    }

    @Override
    public void handleResult(String giftCardId, List<CartItem> cartItems) {
        if (hasDuplicatedGiftCardId(giftCardId, cartItems)) {
            getView().showCanNotAddDuplicatedId();
        } else {
            getView().closeFragment();
            getView().checkGiftCardExist(giftCardId);
        }
    }

    /**
     * Walks the cart and stops at the first match, so an empty cart gives false. Objects.equals
     * treats two nulls as equal, so a null barcode matches any item whose gift card id is null.
     */
    private boolean hasDuplicatedGiftCardId(String barCode, List<CartItem> cartItems) {
        boolean hasDuplicated = false;

        for (CartItem cartItem : cartItems) {
            if (Objects.equals(cartItem.getGiftCardId(), barCode)) {
                hasDuplicated = true;
                break;
            }
        }

        return hasDuplicated;
    }

}
