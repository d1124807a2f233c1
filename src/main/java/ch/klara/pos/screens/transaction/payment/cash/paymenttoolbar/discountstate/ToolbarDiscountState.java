/*
 * Three toolbar discount states, each with its own way of drawing the toolbar and of moving a
 * DiscountStateContext to the next state. Toggling from NON_DISCOUNT goes to the context's cached
 * type, and toggling from either discount type goes back to NON_DISCOUNT. Changing the type swaps
 * percentage and absolute and records the new type in the cache; NON_DISCOUNT ignores a type
 * change. The transition methods never touch the view, and the rendering methods never touch the
 * context.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate;

import android.view.View;

public enum ToolbarDiscountState {

    NON_DISCOUNT {
        @Override
        public void update(DiscountView discountView) {
            // With no discount, only the add-discount entry is visible.
            discountView.getGroupAddDiscount().setVisibility(View.VISIBLE);
            discountView.getGroupDiscountEnable().setVisibility(View.GONE);
        }

        @Override
        public void enableDiscount(DiscountView discountView, boolean isEnable) {
            // All three constants share this body: disabled means unclickable and half transparent
            // (alpha 0.5), enabled means clickable and fully opaque.
            discountView.getTvAddDiscount().setClickable(isEnable);
            discountView.getIvAddDiscount().setClickable(isEnable);
            discountView.getTvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
            discountView.getIvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
        }

        @Override
        public void toggleDiscount(DiscountStateContext context) {
            // Restores the last type. For example, after a switch to absolute and a toggle off,
            // toggling on lands in DISCOUNT_ABSOLUTE, not percentage.
            context.setCurrentState(context.getCacheDiscountState());
        }

        @Override
        public void changeDiscountType(DiscountStateContext context) {
            // Do nothing
        }
    },

    DISCOUNT_PERCENTAGE {
        @Override
        public void update(DiscountView discountView) {
            discountView.getGroupAddDiscount().setVisibility(View.GONE);
            discountView.getGroupDiscountEnable().setVisibility(View.VISIBLE);
            // The active type's button is selected and unclickable, so only the other button can
            // take a tap, and that tap is the one that switches the type.
            discountView.getBtnDiscountPercentage().setSelected(true);
            discountView.getBtnDiscountPercentage().setClickable(false);
            discountView.getBtnDiscountAbsolute().setSelected(false);
            discountView.getBtnDiscountAbsolute().setClickable(true);
            discountView.getToggleDiscount().setChecked(true);

        }

        @Override
        public void enableDiscount(DiscountView discountView, boolean isEnable) {
            discountView.getTvAddDiscount().setClickable(isEnable);
            discountView.getIvAddDiscount().setClickable(isEnable);
            discountView.getTvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
            discountView.getIvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
        }

        @Override
        public void toggleDiscount(DiscountStateContext context) {
            // Leaves the cache as it is, so percentage comes back on the next toggle.
            context.setCurrentState(NON_DISCOUNT);
        }

        @Override
        public void changeDiscountType(DiscountStateContext context) {
            // The cache and the current state change together, so the new type survives a later
            // toggle off and on.
            context.setCacheDiscountState(DISCOUNT_ABSOLUTE);
            context.setCurrentState(DISCOUNT_ABSOLUTE);
        }
    },

    DISCOUNT_ABSOLUTE {
        @Override
        public void update(DiscountView discountView) {
            discountView.getGroupAddDiscount().setVisibility(View.GONE);
            discountView.getGroupDiscountEnable().setVisibility(View.VISIBLE);
            discountView.getBtnDiscountPercentage().setSelected(false);
            discountView.getBtnDiscountPercentage().setClickable(true);
            discountView.getBtnDiscountAbsolute().setSelected(true);
            discountView.getBtnDiscountAbsolute().setClickable(false);
            // The toggle is unchecked for absolute, where the percentage state checks it.
            discountView.getToggleDiscount().setChecked(false);

        }

        @Override
        public void enableDiscount(DiscountView discountView, boolean isEnable) {
            discountView.getTvAddDiscount().setClickable(isEnable);
            discountView.getIvAddDiscount().setClickable(isEnable);
            discountView.getTvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
            discountView.getIvAddDiscount().setAlpha(isEnable ? 1 : 0.5f);
        }

        @Override
        public void toggleDiscount(DiscountStateContext context) {
            context.setCurrentState(NON_DISCOUNT);
        }

        @Override
        public void changeDiscountType(DiscountStateContext context) {
            context.setCacheDiscountState(DISCOUNT_PERCENTAGE);
            context.setCurrentState(DISCOUNT_PERCENTAGE);
        }
    };

    /**
     * update only redraws the view; callers use it after a transition to reflect the new state.
     */
    public abstract void update(DiscountView discountView);
    public abstract void enableDiscount(DiscountView discountView, boolean isEnable);
    public abstract void toggleDiscount(DiscountStateContext context);
    public abstract void changeDiscountType(DiscountStateContext context);
}
