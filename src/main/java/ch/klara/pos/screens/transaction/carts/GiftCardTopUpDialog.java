/*
 * Dialog that reports back only through its `Listener`. Proceeding passes the stored cart position
 * and gift card id to `onProceedContinue`, and dismissing calls `onCancel`.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.Context;

import ch.klara.pos.commonview.KlaraDialogWithOption;

public class GiftCardTopUpDialog extends KlaraDialogWithOption {

    private Listener listener;

    /**
     * Call this before the dialog is used; otherwise `onProceedContinue` receives position 0 and a
     * null id.
     */
    public void setGiftCardItemInfo(int position, String giftCardId) {
        this.cartItemPosition = position;
        this.giftCardId = giftCardId;
    }

    private int cartItemPosition;
    private String giftCardId;

    public interface Listener {
        void onProceedContinue(int cartItemPosition, String giftCardId);
        void onCancel();
    }

    public GiftCardTopUpDialog(Context context,GiftCardTopUpDialog.Listener listener, String title) {
        super(context, null, title);
        this.listener = listener;
    }

    @Override
    protected void proceedContinue() {
        super.proceedContinue();
        // The base handling runs first and the listener afterwards; the listener given to the
        // constructor must not be null.
        listener.onProceedContinue(cartItemPosition, giftCardId);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        listener.onCancel();
    }

}
