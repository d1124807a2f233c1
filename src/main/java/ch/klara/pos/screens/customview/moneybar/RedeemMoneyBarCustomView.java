/*
 * Holds the redeem amount as state and keeps three labels in step with it. A numpad action
 * computes a new amount from the current one; update checks it against getMaxRedeem and either
 * stores it, or leaves it unchanged and calls the OverRedeemAction with the limit. When
 * isKlaraGiftCard is set and a card amount is known, storing also recomputes what remains. The
 * limit is read anew on each key, so a flag or card amount set later affects only later keys.
 */
package ch.klara.pos.screens.customview.moneybar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.customview.numpad.action.NumPadClear;
import ch.klara.pos.screens.customview.numpad.action.NumPadDelete;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.utils.FormatCurrencyUtils;

/**
 * The money bar of a gift-card redeem: amount to pay, amount to redeem and what stays on the
 * card. The redeem amount is typed on the numpad; it may not exceed the amount to pay, nor, for a
 * Klara gift card, the card's balance. A key that would exceed it is refused and the over-redeem
 * action runs.
 */
public class RedeemMoneyBarCustomView extends FrameLayout {

    private final TextView tvToPay;
    private final TextView tvRedeem;
    private final TextView tvRemaining;

    private BigDecimalWrapper toPay = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper redeem = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper remaining = BigDecimalWrapper.ZERO;
    /**
     * Null until setGiftCardAmount is called; while null, the limit is toPay alone and remaining
     * is not recomputed.
     */
    private BigDecimalWrapper giftCardAmount;
    private boolean isKlaraGiftCard;
    private OverRedeemAction overRedeemAction;

    public RedeemMoneyBarCustomView(Context context) {
        this(context, null);
    }

    public RedeemMoneyBarCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedeemMoneyBarCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_redeem_money_bar, this, true);
        tvToPay = findViewById(R.id.tv_redeem_money_bar_to_pay_value);
        tvRedeem = findViewById(R.id.tv_redeem_money_bar_redeem_value);
        tvRemaining = findViewById(R.id.tv_redeem_money_bar_remaining_value);
    }

    public void setOverRedeemAction(OverRedeemAction overRedeemAction) {
        this.overRedeemAction = overRedeemAction;
    }

    /**
     * Only a Klara gift card has a known balance; for others nothing remains to show.
     */
    public void setKlaraGiftCard(boolean klaraGiftCard) {
        isKlaraGiftCard = klaraGiftCard;
    }

    public void setToPay(BigDecimalWrapper toPay) {
        this.toPay = toPay;
        tvToPay.setText(FormatCurrencyUtils.format(toPay));
    }

    public void setRedeem(BigDecimalWrapper redeem) {
        // Stores the amount without the limit check that update applies.
        this.redeem = redeem;
        tvRedeem.setText(FormatCurrencyUtils.format(redeem));
    }

    public void setRemaining(BigDecimalWrapper remaining) {
        this.remaining = remaining;
        tvRemaining.setText(FormatCurrencyUtils.format(remaining));
    }

    public void setGiftCardAmount(BigDecimalWrapper giftCardAmount) {
        this.giftCardAmount = giftCardAmount;
    }

    public BigDecimalWrapper getRedeem() {
        return redeem;
    }

    public BigDecimalWrapper getRemaining() {
        return remaining;
    }

    /**
     * The most that can be redeemed: the amount to pay, and for a Klara card at most its balance.
     */
    private BigDecimalWrapper getMaxRedeem() {
        if (isKlaraGiftCard && giftCardAmount != null) {
            // Example: toPay 50 and a card amount of 30 give a limit of 30; without the flag the
            // limit stays 50.
            return toPay.min(giftCardAmount);
        }
        return toPay;
    }

    public void numberInput(NumPadNumber number) {
        // Delete and clear also pass through here, so their results face the same limit check.
        update(number.accept(redeem));
    }

    public void delete() {
        numberInput(new NumPadDelete());
    }

    public void clearRedeem() {
        numberInput(new NumPadClear());
    }

    private void update(BigDecimalWrapper newRedeem) {
        BigDecimalWrapper maxRedeem = getMaxRedeem();
        // gt makes the limit inclusive: with a limit of 30, a new amount of exactly 30 is taken,
        // while 30.05 is refused and the old amount stays shown.
        if (newRedeem.gt(maxRedeem)) {
            if (overRedeemAction != null) {
                // With no action set, the refused key is dropped silently.
                overRedeemAction.onOverRedeem(maxRedeem);
            }
            return;
        }
        setRedeem(newRedeem);
        if (isKlaraGiftCard && giftCardAmount != null) {
            // Example: a card amount of 30 and a redeem of 20 show 10 remaining; for other cards,
            // remaining keeps whatever setRemaining last set.
            setRemaining(giftCardAmount.minus(newRedeem));
        }
    }

    /**
     * What happens when a key would redeem more than allowed.
     */
    public interface OverRedeemAction {
        void onOverRedeem(BigDecimalWrapper maxRedeem);
    }
}
