/*
 * Each constant is one display mode of the cash payment money toolbar. Its update method sets
 * which rows show, whether the labels take clicks, the total's text style and which value looks
 * selected, then reports the constant to the toolbar's state listener. renderToPay and
 * renderDiscount write formatted amounts into the widgets that mode uses. Every widget is reached
 * through the PaymentMoneyToolBarView interface, so a constant holds no data of its own and works
 * on any toolbar. update is abstract, so every constant must supply one.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar;

import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

public enum PaymentMoneyState {
    /**
     * Plain mode: only the total row shows, no label takes clicks, and the total is bold with
     * neither value selected.
     */
    NON_DISCOUNT {
        void update(PaymentMoneyToolBarView view) {
            view.getGroupDiscount().setVisibility(View.GONE);
            view.getGroupToPay().setVisibility(View.GONE);
            view.getGroupTotal().setVisibility(View.VISIBLE);

            setClickAble(view, false);

            view.getTvTotalValue().setTextAppearance(R.style.PaymentMoneyToolBar_TextView_Value_Bold);
            view.getTvDiscountValue().setSelected(false);
            view.getTvReceivedValue().setSelected(false);
            // Each mode's update ends with this call, so listeners run after the widgets already
            // show the new mode.
            view.getOnChangePaymentMoneyState().onChangePaymentMoneyState(this);
        }

        @Override
        public void renderToPay(PaymentMoneyToolBarView view, ToPayModel toPayModel) {
            // The base call fills received, change and to-pay. The to-pay amount is then also
            // copied into the total, because this mode hides the to-pay row.
            super.renderToPay(view, toPayModel);
            view.getTvTotalValue().setText(FormatCurrencyUtils.format(toPayModel.getToPayMoney()));
        }

        @Override
        public void renderDiscount(PaymentMoneyToolBarView view, DiscountModel discountModel) {
            // Only the total is written; the discount widgets are hidden in this mode, so their
            // texts keep whatever they held.
            view.getTvTotalValue().setText(FormatCurrencyUtils.format(discountModel.getTotalMoney()));
        }
    },
    /**
     * Percentage mode: discount and to-pay rows appear beside the total, all labels take clicks,
     * and the discount title switches to the percentage string.
     */
    FOCUSED_DISCOUNT_PERCENTAGE {
        void update(PaymentMoneyToolBarView view) {
            view.getGroupDiscount().setVisibility(View.VISIBLE);
            view.getGroupToPay().setVisibility(View.VISIBLE);
            view.getGroupTotal().setVisibility(View.VISIBLE);

            setClickAble(view, true);

            view.getTvTotalValue().setTextAppearance(R.style.PaymentMoneyToolBar_TextView_TotalValue);
            view.getTvDiscountTitle().setText(R.string.payment_money_tool_bar_discount_percentage);
            view.getTvDiscountValue().setSelected(true);
            view.getTvReceivedValue().setSelected(false);
            view.getOnChangePaymentMoneyState().onChangePaymentMoneyState(this);
        }

        @Override
        public void renderDiscount(PaymentMoneyToolBarView view, DiscountModel discountModel) {
            view.getTvTotalValue().setText(FormatCurrencyUtils.format(discountModel.getTotalMoney()));
            // The main discount value shows the percentage and the smaller amount line shows the
            // absolute sum, the reverse of FOCUSED_DISCOUNT_ABSOLUTE.
            view.getTvDiscountValue().setText(FormatCurrencyUtils.format(discountModel.getDiscountPercentage()));
            view.getTvDiscountAmount().setText(FormatCurrencyUtils.format(discountModel.getDiscountAbsolute()));
        }
    },
    FOCUSED_DISCOUNT_ABSOLUTE {
        void update(PaymentMoneyToolBarView view) {
            view.getGroupDiscount().setVisibility(View.VISIBLE);
            view.getGroupToPay().setVisibility(View.VISIBLE);
            view.getGroupTotal().setVisibility(View.VISIBLE);

            setClickAble(view, true);

            view.getTvTotalValue().setTextAppearance(R.style.PaymentMoneyToolBar_TextView_TotalValue);
            view.getTvDiscountTitle().setText(R.string.payment_money_tool_bar_discount_absolute);
            view.getTvDiscountValue().setSelected(true);
            view.getTvReceivedValue().setSelected(false);
            view.getOnChangePaymentMoneyState().onChangePaymentMoneyState(this);
        }

        @Override
        public void renderDiscount(PaymentMoneyToolBarView view, DiscountModel discountModel) {
            view.getTvTotalValue().setText(FormatCurrencyUtils.format(discountModel.getTotalMoney()));
            view.getTvDiscountValue().setText(FormatCurrencyUtils.format(discountModel.getDiscountAbsolute()));
            // %% in the pattern is an escaped literal percent, so a percentage of 10 shows as the
            // formatted 10 followed by a percent sign.
            view.getTvDiscountAmount().setText(String.format("%s%%", FormatCurrencyUtils.format(discountModel.getDiscountPercentage())));
        }

    },
    FOCUSED_RECEIVED {
        // Only clickability and selection change here; row visibility and the total's style stay
        // as the previous mode left them.
        void update(PaymentMoneyToolBarView view) {
            setClickAble(view, true);

            view.getTvDiscountValue().setSelected(false);
            view.getTvReceivedValue().setSelected(true);
            view.getOnChangePaymentMoneyState().onChangePaymentMoneyState(this);
        }
    },
    DISABLE_DISCOUNT {
        // Makes every label unclickable and clears both selections; the layout itself changes only
        // when no discount row is on screen.
        void update(PaymentMoneyToolBarView view) {
            setClickAble(view, false);

            view.getTvDiscountValue().setSelected(false);
            view.getTvReceivedValue().setSelected(false);

            boolean isDiscountShowing = view.getGroupDiscount().getVisibility() == View.VISIBLE;
            // With no discount row showing, the to-pay row replaces the total row, and the total
            // and to-pay texts are also set one by one. With a discount row showing, the layout is
            // left as it was.
            if (!isDiscountShowing) {
                view.getGroupTotal().setVisibility(View.GONE);
                view.getGroupToPay().setVisibility(View.VISIBLE);
                view.getTvTotalTitle().setVisibility(View.GONE);
                view.getTvTotalValue().setVisibility(View.GONE);

                view.getTvToPayValue().setVisibility(View.VISIBLE);
                view.getTvToPayTitle().setVisibility(View.VISIBLE);
            }
            view.getOnChangePaymentMoneyState().onChangePaymentMoneyState(this);
        }

    };

    abstract void update(PaymentMoneyToolBarView view);

    /**
     * Shared rendering of the received, change and to-pay amounts; every mode except NON_DISCOUNT
     * uses it unchanged.
     */
    public void renderToPay(PaymentMoneyToolBarView view, ToPayModel renderData) {
        view.getTvReceivedValue().setText(FormatCurrencyUtils.format(renderData.getReceiveMoney()));
        view.getTvChangeValue().setText(FormatCurrencyUtils.format(renderData.getChangeMoney()));
        view.getTvToPayValue().setText(FormatCurrencyUtils.format(renderData.getToPayMoney()));
    }

    /**
     * Does nothing by default, so FOCUSED_RECEIVED and DISABLE_DISCOUNT ignore discount data.
     */
    public void renderDiscount(PaymentMoneyToolBarView view, DiscountModel discountModel) {

    }

    /**
     * Toggles the seven tappable labels together; the copy and split-history buttons are not
     * touched here.
     */
    protected void setClickAble(PaymentMoneyToolBarView view, boolean clickable) {
        view.getTvTotalTitle().setClickable(clickable);
        view.getTvTotalValue().setClickable(clickable);
        view.getTvDiscountTitle().setClickable(clickable);
        view.getTvDiscountValue().setClickable(clickable);
        view.getTvDiscountAmount().setClickable(clickable);
        view.getTvReceivedTitle().setClickable(clickable);
        view.getTvReceivedValue().setClickable(clickable);
    }

}
