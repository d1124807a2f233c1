/*
 * Holds which discount state the toolbar is in, plus a cached discount type, and hands every
 * action to the current ToolbarDiscountState constant, which may swap the state stored here. Call
 * initState, or setCurrentState, before any other method, because currentState starts out null.
 * toggleEnableDiscount and changeDiscountType only change state, so call update afterwards to
 * redraw.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate;

public class DiscountStateContext {
    /**
     * The last chosen discount type, which toggling the discount back on restores.
     */
    private ToolbarDiscountState cacheDiscountState;
    private ToolbarDiscountState currentState;

    public ToolbarDiscountState getCacheDiscountState() {
        return cacheDiscountState;
    }

    public void setCacheDiscountState(ToolbarDiscountState cacheDiscountState) {
        this.cacheDiscountState = cacheDiscountState;
    }

    public ToolbarDiscountState getCurrentState() {
        return currentState;
    }

    public void setCurrentState(ToolbarDiscountState currentState) {
        this.currentState = currentState;
    }

    /**
     * Starts with the discount off, and percentage as the type that the first toggle turns on.
     */
    public void initState() {
        this.currentState = ToolbarDiscountState.NON_DISCOUNT;
        this.cacheDiscountState = ToolbarDiscountState.DISCOUNT_PERCENTAGE;
    }

    public void toggleEnableDiscount() {
        this.currentState.toggleDiscount(this);
    }

    public void changeDiscountType() {
        this.currentState.changeDiscountType(this);
    }

    public void update(DiscountView discountView) {
        this.currentState.update(discountView);
    }

    /**
     * Keeps the current state and makes the add-discount entry clickable and opaque before
     * redrawing.
     */
    public void enableDiscount(DiscountView discountView){
        currentState.enableDiscount(discountView, true);
        currentState.update(discountView);
    }

    /**
     * Forces NON_DISCOUNT first, so the view shows the add-discount group dimmed. The cache is
     * kept, so a later toggle still restores the last type.
     */
    public void disableDiscount(DiscountView discountView) {
        currentState = ToolbarDiscountState.NON_DISCOUNT;
        currentState.enableDiscount(discountView, false);
        currentState.update(discountView);
    }
}
