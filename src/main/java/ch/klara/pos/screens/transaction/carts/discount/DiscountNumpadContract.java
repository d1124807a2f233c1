/*
 * Links the discount numpad to its presenter: key presses and save go to the presenter with the
 * current input. It answers with new text, an error, or the final Discount.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

/**
 * Discount numpad of one cart item: every key is checked against the limit before the new value is
 * shown, and saving checks the absolute amount is in steps of 5 Rappen.
 */
public interface DiscountNumpadContract {

    interface View extends Contract.IView {

        void updateDiscountValue(String discount);

        void showErrorPercentDiscountTooMuch(String maxDiscount);

        void showErrorAmountDiscountTooMuch();

        void showErrorDiscountRound();

        void updateDiscount(Discount discount);
    }

    interface Presenter extends Contract.IPresenter<View> {

        void onNumberClick(DiscountNumpadInfo info);

        void addDoubleZerosToDiscount(DiscountNumpadInfo info);

        void onDeleteClick(String currentDiscount);

        /**
         * Gets the value as a decimal plus whether it is a percentage, since the number alone
         * doesn't say which.
         */
        void onSave(BigDecimalWrapper discount, boolean isPercent);
    }
}
