/*
 * Drives the total-discount input on the payment screen. A discount toolbar change picks absolute,
 * percentage or no discount. That choice sets flags on the shared CashMoney, switches
 * DiscountHandle between its absolute and percentage handlers and updates the money toolbar. When
 * the money toolbar reports focus on a discount field, the numpad is enabled and its keys are
 * routed through the handle, which checks each value against a limit before storing it and passing
 * CashMoney to the callback. The numpad view, money view and callback must be set through their
 * setters before these events arrive, since they are used without null checks.
 */
package ch.klara.pos.screens.transaction.payment.component.totaldiscount;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyState;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.PaymentMoneyStateProvider;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate.ToolbarDiscountState;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.NumpadListener;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.PaymentMoneyView;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.PaymentNumpadView;
import ch.klara.pos.screens.transaction.payment.component.IComponent;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;
import ch.klara.pos.screens.transaction.payment.model.CartType;

public class PaymentDiscountComponent implements IComponent, PaymentToolBar.OnPaymentToolBarDiscountChange,
        PaymentMoneyToolBar.OnChangePaymentMoneyState {

    /**
     * Every call receives the same final cashMoney instance, so the receiver sees the current
     * discount flags, amounts and total together.
     */
    public static interface ComponentCallback {
        void onChangeDiscount(CashMoney cashMoney);
    }

    private PaymentNumpadView paymentNumpadView;

    private PaymentMoneyView paymentMoneyView;

    private ComponentCallback callback;
    /**
     * Both toolbars are bound in onViewCreated; every handler below assumes that has run.
     */
    @BindView(R.id.payment_tool_bar)
    public PaymentToolBar paymentToolBar;

    @BindView(R.id.payment_money_tool_bar)
    public PaymentMoneyToolBar paymentMoneyToolBar;

    private final BaseFragment baseFragment;

    public void setPaymentNumpadView(final PaymentNumpadView paymentNumpadView) {
        this.paymentNumpadView = paymentNumpadView;
    }

    public void setPaymentMoneyView(final PaymentMoneyView paymentMoneyView) {
        this.paymentMoneyView = paymentMoneyView;
    }

    public void setCallback(final ComponentCallback callback) {
        this.callback = callback;
    }

    public PaymentDiscountComponent(final BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        this.paymentToolBar.setOnPaymentToolBarDiscountChange(this);
        this.paymentMoneyToolBar.setOnChangePaymentMoneyState(this);
    }

    @Override
    public void acceptInjector(final ApplicationComponent applicationComponent) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onChangePaymentMoneyState(final PaymentMoneyState state) {
        // Both focused states enable the numpad and reattach its listener. Only the absolute state
        // enables the cash right side and the copy button. Any other state leaves everything
        // unchanged.
        switch (state) {
            case FOCUSED_DISCOUNT_PERCENTAGE:
                this.paymentMoneyView.setEnableCashRightSide(false);
                this.paymentMoneyToolBar.disableCopyButton();
                this.paymentNumpadView.enable();
                selectInputDiscount();
                break;
            case FOCUSED_DISCOUNT_ABSOLUTE:
                this.paymentMoneyView.setEnableCashRightSide(true);
                this.paymentMoneyToolBar.enableCopyButton();
                this.paymentNumpadView.enable();
                selectInputDiscount();
                break;
            default:
                break;
        }

    }

    /**
     * Both amounts are reset to zero first so a value of the other type does not linger. For
     * example, a cart discount of 10 with type PERCENTAGE gives percent 10, dollar 0 and state
     * DISCOUNT_PERCENTAGE. A zero value gives NON_DISCOUNT whatever the type. Unlike a toolbar
     * change, this path does not call the callback.
     */
    public void restoreParkSaleDiscount(final Cart cart) {
        this.cashMoney.setDiscountDollar(BigDecimalWrapper.ZERO);
        this.cashMoney.setDiscountPercent(BigDecimalWrapper.ZERO);
        this.cashMoney.setTotal(cart.getTotal());
        boolean isDiscount = !cart.getDiscountValue().eq(BigDecimalWrapper.ZERO);
        boolean isDiscountPercentage = cart.getDiscountType() == DiscountType.PERCENTAGE;
        ToolbarDiscountState state;
        if (!isDiscount) {
            state = ToolbarDiscountState.NON_DISCOUNT;
        } else if (isDiscountPercentage) {
            this.cashMoney.setDiscountPercent(cart.getDiscountValue());
            state = ToolbarDiscountState.DISCOUNT_PERCENTAGE;
        } else {
            this.cashMoney.setDiscountDollar(cart.getDiscountValue());
            state = ToolbarDiscountState.DISCOUNT_ABSOLUTE;
        }
        this.paymentToolBar.setDiscountState(state);
        updateDiscountState(state);
    }

    @Override
    public void onPaymentToolBarDiscountChange(final ToolbarDiscountState state) {
        // The state is updated before the callback so it receives CashMoney with the new type and
        // discount flags.
        updateDiscountState(state);
        calculateDiscount(this.cashMoney);
    }

    private void updateDiscountState(final ToolbarDiscountState state) {
        // This stays NON_DISCOUNT for the no-discount case and for any unmatched state.
        PaymentMoneyState stateMoneyBar = PaymentMoneyState.NON_DISCOUNT;
        switch (state) {
            case DISCOUNT_ABSOLUTE:
                this.cashMoney.setDiscountTypePercent(false);
                this.cashMoney.setDiscount(true);
                this.discountHandle.toAbsolute();
                stateMoneyBar = PaymentMoneyState.FOCUSED_DISCOUNT_ABSOLUTE;
                break;
            case DISCOUNT_PERCENTAGE:
                this.cashMoney.setDiscountTypePercent(true);
                this.cashMoney.setDiscount(true);
                this.discountHandle.toPercentage();
                stateMoneyBar = PaymentMoneyState.FOCUSED_DISCOUNT_PERCENTAGE;
                break;
            // Only the flag is cleared here; the stored amounts and the handle's current mode are
            // kept.
            case NON_DISCOUNT:
                this.cashMoney.setDiscount(false);
                break;
            default:
                break;
        }
        final PaymentMoneyStateProvider moneyStateProvider = new PaymentMoneyStateProvider(stateMoneyBar);
        this.paymentMoneyToolBar.changeDiscountState(moneyStateProvider);
    }

    /**
     * Field initializers run in textual order before the constructor body, so cashMoney exists
     * before discountHandle and before any handler runs.
     */
    private final CashMoney cashMoney = new CashMoney();

    private final DiscountHandle discountHandle = new DiscountHandle(this);

    /**
     * This replaces any earlier numpad listener. Routing through discountHandle means a later
     * switch between absolute and percentage takes effect without reattaching.
     */
    public void selectInputDiscount() {
        this.paymentNumpadView.setListener(new NumpadListener() {
            @Override
            public void onChange(final NumPadNumber numPadNumber) {
                discountHandle.onReceiveNumber(numPadNumber);
            }
        });
    }

    /**
     * Requires setCallback to have been called; every accepted change and every discount-type
     * change ends here.
     */
    private void calculateDiscount(final CashMoney cashMoney) {
        this.callback.onChangeDiscount(cashMoney);
    }

    @Deprecated
    public void rollbackDiscount(final BigDecimalWrapper oldDiscount) {
        showDiscountPercentageOverLoadError();
    }

    /**
     * Holds the current numpad handler and forwards each key to it. It starts in percentage mode
     * until updateDiscountState switches it.
     */
    class DiscountHandle implements DiscountState {

        DiscountState state;
        /**
         * These lambdas call the outer component's update methods, so they read and write its
         * cashMoney.
         */
        final DiscountState absolute = (numPadNumber) -> updateAbsoluteDiscount(numPadNumber);
        final DiscountState percentage = (numPadNumber) -> updatePercentageDiscount(numPadNumber);

        DiscountHandle(final PaymentDiscountComponent component) {
            this.state = this.percentage;
        }

        void toAbsolute() {
            this.state = this.absolute;
        }

        void toPercentage() {
            this.state = this.percentage;
        }

        @Override
        public void onReceiveNumber(final NumPadNumber numPadNumber) {
            this.state.onReceiveNumber(numPadNumber);
        }

    }

    interface DiscountState {
        void onReceiveNumber(NumPadNumber numPadNumber);
    }

    private void updatePercentageDiscount(final NumPadNumber numPadNumber) {

        // The candidate is derived from the current percent. A result of exactly 100 passes
        // because lteq is inclusive, while anything above it shows an error and leaves the stored
        // percent and the callback untouched.
        final BigDecimalWrapper value = numPadNumber.accept(this.cashMoney.getDiscountPercent());
        if (value.lteq(BigDecimalWrapper.ONE_HUNDRED)) {
            this.cashMoney.setDiscountPercent(value);
            calculateDiscount(this.cashMoney);
        } else {
            showPercentageDiscountTooMuch();
        }
    }

    private void updateAbsoluteDiscount(final NumPadNumber numPadNumber) {
        final BigDecimalWrapper value = numPadNumber.accept(this.cashMoney.getDiscountDollar());
        // The limit is cashMoney's total, set by restoreParkSaleDiscount or
        // onUpdateDiscountAmount. For example, with a total of 50, a candidate of 50 is stored,
        // while 60 shows an error and keeps the old amount.
        if (value.lteq(this.cashMoney.getTotal())) {
            this.cashMoney.setDiscountDollar(value);
            calculateDiscount(this.cashMoney);
        } else {
            showDiscountPercentageOverLoadError();
        }
    }

    private void showDiscountPercentageOverLoadError() {
        this.baseFragment.showError(R.string.discount_greater_than_total);
    }

    private void showPercentageDiscountTooMuch() {
        // The limit of 100 is formatted into the message with toPlainString, so it shows without
        // exponent notation.
        final String message = this.baseFragment.getContext().getString(R.string.message_error_discount_percent_too_much,
                BigDecimalWrapper.ONE_HUNDRED.toPlainString());
        this.baseFragment.showError(message);
    }

    /**
     * The total is reset first so the absolute-discount limit follows the cart. For an all-return
     * cart with an active discount, this call only clears the flag and notifies the callback. Once
     * the discount is off, the next call disables the discount control and resets the money
     * toolbar. Any other cart type re-enables discount and refreshes the toolbar data.
     */
    public void onUpdateDiscountAmount(final CartInfo cartInfo) {
        this.cashMoney.setTotal(cartInfo.getTotalMoneySaleWithoutTotalDiscount());
        if (cartInfo.getCartType() == CartType.ALL_RETURN) {
            if (this.cashMoney.isDiscount()) {
                this.cashMoney.setDiscount(false);
                calculateDiscount(this.cashMoney);
            } else {
                this.paymentToolBar.disableDiscount();
                this.paymentMoneyToolBar.changeDiscountState(new PaymentMoneyStateProvider(PaymentMoneyState.NON_DISCOUNT));
                this.paymentMoneyToolBar.setDiscountData(createDiscountModel(cartInfo));
            }
        } else {
            this.paymentToolBar.enableDiscount();
            this.paymentMoneyToolBar.setDiscountData(createDiscountModel(cartInfo));

        }
    }

    /**
     * totalMoney comes from getTotalMoneyWithoutTotalDiscount, a different getter from the one
     * that sets cashMoney's total above.
     */
    private DiscountModel createDiscountModel(final CartInfo cartInfo) {
        return DiscountModel.builder().discountAbsolute(cartInfo.getDiscountAbsolute())
                .discountPercentage(cartInfo.getDiscountPercentage())
                .totalMoney(cartInfo.getTotalMoneyWithoutTotalDiscount())
                .toPayMoney(cartInfo.getToPayMoney())
                .build();
    }

}
