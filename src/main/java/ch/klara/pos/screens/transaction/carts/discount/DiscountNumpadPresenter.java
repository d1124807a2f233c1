/*
 * Checks discount values typed on a numpad and pushes either the new text or an error to the view.
 * Each key press arrives with the current discount text. CalculatePaymentMoneyUtils builds the
 * candidate value, which is rounded to two decimals half-up and then compared with a cap. A
 * percentage is capped by the account's maximum discount and an absolute amount by the cart item
 * total. Only values within the cap reach updateDiscountValue. onSave turns an accepted value into
 * a Discount for the view, requiring absolute amounts to pass the step-of-5 check.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.screens.transaction.payment.cash.CalculatePaymentMoneyUtils;
import ch.klara.pos.utils.FormatCurrencyUtils;

import javax.inject.Inject;

import static ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper.from;

public class DiscountNumpadPresenter extends BasePresenter<DiscountNumpadContract.View> implements DiscountNumpadContract.Presenter {

    /**
     * A discount string this long or shorter is reset to zero on delete instead of being passed to
     * deleteValue.
     */
    private static final int MIN_LENGTH = 1;
    private static final int NUMBER_10 = 10;
    private static final int NUMBER_100 = 100;

    /**
     * Optional override set through setAccountManager; while null, getMaxDiscount uses the shared
     * AccountManager instance.
     */
    private AccountManager accountManager;

    @Inject
    DiscountNumpadPresenter() {
    }

    @Override
    public void onNumberClick(DiscountNumpadInfo info) {
        String currentDiscount = info.getCurrentDiscount();
        String newNumber = info.getDigit();
        boolean isPercentDiscount = info.isPercentDiscount();
        BigDecimalWrapper maxDiscount = getMaxDiscount();
        BigDecimalWrapper newNumberBd = from(newNumber);
        BigDecimalWrapper currentBigDecimal = from(currentDiscount);

        // Rounding happens before the cap check, so the value compared is the same two-decimal
        // number later shown to the user.
        BigDecimalWrapper value = from(CalculatePaymentMoneyUtils.addValue(newNumberBd.doubleValue(), currentBigDecimal.doubleValue())).round2DecimalHalfUp();
        BigDecimalWrapper number = value.round2DecimalHalfUp();
        if (isPercentDiscount) {
            // lteq lets a value exactly equal to the maximum through; anything above it only
            // produces an error, and the view is not given a new value.
            if (value.lteq(maxDiscount)) {
                getView().updateDiscountValue(number.toPlainString());
            } else {
                getView().showErrorPercentDiscountTooMuch(FormatCurrencyUtils.format(maxDiscount));
            }
        } else {
            // Absolute discounts are capped by this cart item's total price rather than by the
            // account maximum.
            if (value.lteq(info.getCartItemTotalPrice())) {
                getView().updateDiscountValue(number.toPlainString());
            } else {
                getView().showErrorAmountDiscountTooMuch();
            }
        }
    }

    @Override
    public void addDoubleZerosToDiscount(DiscountNumpadInfo info) {
        String currentDiscount = info.getCurrentDiscount();
        boolean isPercentDiscount = info.isPercentDiscount();
        BigDecimalWrapper currentBigDecimal = from(currentDiscount);
        BigDecimalWrapper maxDiscount = getMaxDiscount();
        // Same check-and-update flow as onNumberClick, but the candidate comes from addDoubleZeros
        // applied to the current value instead of from a typed digit.
        BigDecimalWrapper value = from(CalculatePaymentMoneyUtils.addDoubleZeros(currentBigDecimal.doubleValue())).round2DecimalHalfUp();
        BigDecimalWrapper number = value.round2DecimalHalfUp();
        if (isPercentDiscount) {
            if (value.lteq(maxDiscount)) {
                getView().updateDiscountValue(number.toPlainString());
            } else {
                getView().showErrorPercentDiscountTooMuch(FormatCurrencyUtils.format(maxDiscount));
            }
        } else {
            if (value.lteq(info.getCartItemTotalPrice())) {
                getView().updateDiscountValue(number.toPlainString());
            } else {
                getView().showErrorAmountDiscountTooMuch();
            }
        }
    }

    @Override
    public void onDeleteClick(String currentBigDecimal) {
        BigDecimalWrapper discount = BigDecimalWrapper.ZERO;
        // An empty or one-character string skips deleteValue and yields ZERO, e.g. "5" clears to
        // zero rather than being computed.
        if (currentBigDecimal.length() > MIN_LENGTH) {
            discount = from(CalculatePaymentMoneyUtils.deleteValue(from(currentBigDecimal).doubleValue())).round2DecimalHalfUp();
        }
        getView().updateDiscountValue(discount.toPlainString());
    }

    private BigDecimalWrapper getMaxDiscount() {
        // The manager set through setAccountManager takes priority; otherwise the singleton from
        // AccountManager.Companion supplies the maximum.
        AccountManager accountManager = this.accountManager != null ? this.accountManager : AccountManager.Companion.getInstance();
        return accountManager.getMaxDiscount();
    }

    @Override
    public void onSave(BigDecimalWrapper discount, boolean isPercent) {
        // Absolute discounts must be in steps of 5
        if (isPercent || CalculationUtils.isCorrectFormatStep5(discount)) {
            // Reached for every percentage, whatever its value, and for absolute amounts that pass
            // isCorrectFormatStep5; the amount is stored as a double together with its type.
            Discount discountObj = new Discount();
            discountObj.setValue(discount.doubleValue());
            discountObj.setType(isPercent ? DiscountType.PERCENTAGE : DiscountType.ABSOLUTE);
            getView().updateDiscount(discountObj);
        } else {
            // An absolute amount failing the step check creates no Discount; the view only
            // receives the rounding error.
            getView().showErrorDiscountRound();
        }
    }

    public void setAccountManager(AccountManager accountManager) {
        this.accountManager = accountManager;
    }
}
