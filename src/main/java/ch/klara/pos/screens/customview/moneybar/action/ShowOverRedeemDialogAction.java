/*
 * Answers a refused redeem amount by showing a KlaraDialogNoOption whose text is a string resource
 * with the limit filled in.
 */
package ch.klara.pos.screens.customview.moneybar.action;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.customview.moneybar.RedeemMoneyBarCustomView;
import ch.klara.pos.utils.FormatCurrencyUtils;

/**
 * Tells the cashier that no more than the given amount can be redeemed.
 */
public class ShowOverRedeemDialogAction implements RedeemMoneyBarCustomView.OverRedeemAction {

    private final Context context;

    public ShowOverRedeemDialogAction(Context context) {
        this.context = context;
    }

    @Override
    public void onOverRedeem(BigDecimalWrapper maxRedeem) {
        // The limit is formatted with FormatCurrencyUtils first, so the message shows it the same
        // way the money bar labels do.
        String message = context.getString(R.string.gift_card_redeem_over_amount_message, FormatCurrencyUtils.format(maxRedeem));
        new KlaraDialogNoOption(context, message).show();
    }
}
