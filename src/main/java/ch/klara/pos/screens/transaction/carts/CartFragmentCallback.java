/*
 * Lists what the cart screen asks of its host: reporting which panels and overwrite modes are
 * shown, toggling scan and edit modes, moving into payment or gift-card scanning with cart totals
 * from a CartInfoBuilder, and opening park-sale, completion and sale-agent screens. It also covers
 * rolling back a discount and forcing an immediate sync.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

public interface CartFragmentCallback {

    boolean isShowCart();

    boolean isShowOverwritePrice();

    boolean isShowOverwriteQuantity();

    void onToggleScanArticle();

    void refresh();

    void onToggleEditCart();

    void switchPaymentFragment(CartInfoBuilder cartInfoBuilder);

    void updateCartInfoToPaymentFragment(CartInfoBuilder cartInfoBuilder);

    void enterPaymentMode();

    void enterScanGiftCardMode(int paymentMeanId);

    void clearPaymentInfo();

    void showParkSaleDialog();

    void showCompleteTransactionScreen(TransactionCompleteData transactionCompleteData);

    /**
     * Passes the agent id together with the item and its list position, so the screen that opens
     * can act on that row.
     */
    void openAssignSaleAgentScreen(int saleAgentId, CartItem cartItem, int position);

    void onTenderClick();

    void sendTotalPriceToPayment(CartInfoBuilder cartInfoBuilder);

    void showCanNotParkSaleWithGiftCard();

    void rollbackDiscount(BigDecimalWrapper discountRollback);

    void syncTransactionImmediately();
}
