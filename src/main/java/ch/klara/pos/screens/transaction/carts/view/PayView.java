/*
 * Drives the pay button, the discount switch and the eat-here and takeaway buttons from one State
 * field. changeState, updateTotalPrice and setTotalAmountLastPayment update fields and then call
 * render, which rebuilds visibility, text and enabled state from scratch. Clicks reach the
 * presenter according to the current state. A discount flag is kept beside the state; it decides
 * the order-step mode and is cleared when the sale leaves the order steps. storeState and restore
 * keep one earlier step so the sale can return to it.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.view.View;
import android.widget.Button;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.screens.transaction.carts.CartsContract;
import ch.klara.pos.screens.transaction.carts.PaymentMode;
import ch.klara.pos.utils.FormatCurrencyUtils;

/**
 * The action bar under the cart: the pay button and the discount switch, whose label, enabled
 * state and click follow the step of the sale (State), and the mode (PaymentMode) the cart screen
 * is in.
 */
public class PayView {

    /**
     * Alpha of a disabled control; an enabled one is fully opaque.
     */
    private static final float LOW_OPACITY_NUMBER = 0.5f;
    private static final float FULL_OPACITY_NUMBER = 1f;

    /**
     * Steps of a sale as the action bar shows them.
     */
    public enum State {
        /** Ordering; the pay button shows the total. */
        PAY_ENABLE,
        /** Ordering with an empty cart. */
        PAY_DISABLE,
        /** Paying; the next button waits for enough money. */
        NEXT_DISABLE,
        /**
         * Paying; the next button is active.
         */
        NEXT_ENABLE,
        /** Paying; the tender button proceeds. */
        TENDER,
        /** Redeeming a gift card. */
        REDEEM_DISABLE,
        /**
         * Redeeming; the redeem button is active.
         */
        REDEEM_ENABLE,
        /** Paid in full: eat here or take away finishes the sale. */
        EAT_HERE_TAKEAWAY,
        /** The cash drawer is still open. */
        CLOSE_DRAWER,
        /** A terminal payment must be linked to a new transaction. */
        LINK_TICKET_REPRINT
    }

    private final CartsContract.Presenter presenter;
    private final Button btnPay;
    private final View ivDiscount;
    private final View btnEatHere;
    private final View btnTakeaway;

    /**
     * Starts disabled, so a new bar shows an inactive pay button until a cart total arrives.
     */
    private State state = State.PAY_DISABLE;
    /**
     * Null when nothing is stored; restore then does nothing.
     */
    private State storedState;
    private boolean isDiscountOpened;
    /**
     * Gross cart total shown on the pay button in the order steps; a null total becomes zero.
     */
    private BigDecimalWrapper total = BigDecimalWrapper.ZERO;
    /**
     * Amount shown on the link-ticket button.
     */
    private BigDecimalWrapper totalAmountLastPayment = BigDecimalWrapper.ZERO;

    public PayView(View root, CartsContract.Presenter presenter) {
        this.presenter = presenter;
        this.btnPay = root.findViewById(R.id.btn_pay);
        this.ivDiscount = root.findViewById(R.id.iv_discount);
        this.btnEatHere = root.findViewById(R.id.btn_eat_here);
        this.btnTakeaway = root.findViewById(R.id.btn_takeaway);
        btnPay.setOnClickListener(v -> onPayClick());
        ivDiscount.setOnClickListener(v -> onDiscountClick());
        // Draws the initial state before any update arrives.
        render();
    }

    public void changeState(State state) {
        this.state = state;
        // Leaving the order step closes the discount editing of the items.
        if (isDiscountOpened && !isOrderState(state)) {
            closeDiscount();
        }
        render();
    }

    public State getState() {
        return state;
    }

    /**
     * The mode comes from the state and the discount flag. For example, PAY_ENABLE with the switch
     * open gives DISCOUNT. NEXT_*, TENDER, CLOSE_DRAWER and EAT_HERE_TAKEAWAY all fall to TENDER.
     */
    public PaymentMode getMode() {
        switch (state) {
            case PAY_ENABLE:
            case PAY_DISABLE:
                return isDiscountOpened ? PaymentMode.DISCOUNT : PaymentMode.ORDER;
            case REDEEM_DISABLE:
            case REDEEM_ENABLE:
                return PaymentMode.REDEEM;
            case LINK_TICKET_REPRINT:
                return PaymentMode.RE_CREATE;
            default:
                return PaymentMode.TENDER;
        }
    }

    public void updateTotalPrice(Cart cart) {
        total = cart.getTotalGross() != null ? cart.getTotalGross() : BigDecimalWrapper.ZERO;
        // An empty cart can not be paid.
        if (isOrderState(state)) {
            // Only the two order steps are replaced, so an update during payment keeps the payment
            // step. A null article list counts as empty. Moving to PAY_DISABLE doesn't close an
            // open discount switch, as it is still an order step.
            state = cart.getArticles() == null || cart.getArticles().isEmpty() ? State.PAY_DISABLE : State.PAY_ENABLE;
        }
        render();
    }

    public void setTotalAmountLastPayment(BigDecimalWrapper totalAmount) {
        totalAmountLastPayment = totalAmount;
        render();
    }

    /**
     * Keeps the current step, e.g. before the link-ticket step, so restore can go back to it.
     */
    public void storeState() {
        // Overwrites any step stored before; only one is kept.
        storedState = state;
    }

    public void restore() {
        if (storedState != null) {
            // Goes through changeState, so the discount switch is closed if needed and the bar is
            // redrawn.
            changeState(storedState);
            // Cleared so a second restore does nothing.
            storedState = null;
        }
    }

    public void closeDiscount() {
        // Closing twice calls the presenter only once.
        if (isDiscountOpened) {
            isDiscountOpened = false;
            ivDiscount.setSelected(false);
            // The flag is cleared first, so a getMode call from the presenter here already sees
            // the switch closed.
            presenter.onCloseDiscount();
        }
    }

    private void openDiscount() {
        isDiscountOpened = true;
        ivDiscount.setSelected(true);
        presenter.onOpenDiscount();
    }

    private void onDiscountClick() {
        // Only PAY_ENABLE passes, matching render, which disables the switch in every other step.
        if (!isOrderState(state) || state == State.PAY_DISABLE) {
            return;
        }
        if (isDiscountOpened) {
            closeDiscount();
        } else {
            openDiscount();
        }
    }

    private void onPayClick() {
        switch (state) {
            case PAY_ENABLE:
                // Discount editing ends first, so getMode already reports ORDER when the presenter
                // handles the pay click.
                closeDiscount();
                presenter.onPayButtonClick();
                break;
            case NEXT_ENABLE:
            // TENDER always proceeds; NEXT and REDEEM act only in their enabled steps.
            case TENDER:
            case REDEEM_ENABLE:
                presenter.onTenderClick();
                break;
            case LINK_TICKET_REPRINT:
                // The amount on this button comes from setTotalAmountLastPayment.
                presenter.onRecreateClick();
                break;
            default:
                // disabled steps and the drawer step wait for something else
                break;
        }
    }

    private static boolean isOrderState(State state) {
        return state == State.PAY_ENABLE || state == State.PAY_DISABLE;
    }

    private void render() {
        // In this step eat here and takeaway replace the pay button.
        boolean finalButtons = state == State.EAT_HERE_TAKEAWAY;
        btnPay.setVisibility(finalButtons ? View.GONE : View.VISIBLE);
        btnEatHere.setVisibility(finalButtons ? View.VISIBLE : View.GONE);
        btnTakeaway.setVisibility(finalButtons ? View.VISIBLE : View.GONE);
        // The switch is disabled in every step but PAY_ENABLE.
        setEnabled(ivDiscount, state == State.PAY_ENABLE);
        switch (state) {
            case PAY_ENABLE:
            case PAY_DISABLE:
                // Shows the formatted total, so it changes with every updateTotalPrice.
                btnPay.setText(btnPay.getContext().getString(R.string.carts_pay, FormatCurrencyUtils.format(total)));
                setEnabled(btnPay, state == State.PAY_ENABLE);
                break;
            case NEXT_DISABLE:
            case NEXT_ENABLE:
                btnPay.setText(R.string.carts_next);
                setEnabled(btnPay, state == State.NEXT_ENABLE);
                break;
            case TENDER:
                btnPay.setText(R.string.carts_next);
                setEnabled(btnPay, true);
                break;
            case REDEEM_DISABLE:
            case REDEEM_ENABLE:
                btnPay.setText(R.string.carts_redeem);
                setEnabled(btnPay, state == State.REDEEM_ENABLE);
                break;
            case CLOSE_DRAWER:
                btnPay.setText(R.string.carts_drawer_close);
                // Shown with its label but never clickable.
                setEnabled(btnPay, false);
                break;
            case LINK_TICKET_REPRINT:
                btnPay.setText(btnPay.getContext().getString(R.string.carts_recreate, FormatCurrencyUtils.format(totalAmountLastPayment)));
                setEnabled(btnPay, true);
                break;
            // EAT_HERE_TAKEAWAY lands here; the pay button is hidden, so its text is left as it
            // was.
            default:
                break;
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Opacity follows the flag: 1 when enabled, 0.5 when not.
        view.setAlpha(enabled ? FULL_OPACITY_NUMBER : LOW_OPACITY_NUMBER);
    }
}
