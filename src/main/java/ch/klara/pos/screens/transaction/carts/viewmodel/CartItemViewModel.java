/*
 * Adapts a cart line for display. It adds UI state to CartItem (discount panel open, delete
 * confirmation open, touchable, overlay, sale agent avatar and name) and turns the line's amounts
 * into formatted strings. Money and rate values are rounded half-up to two decimals before going
 * to FormatCurrencyUtils, while quantities go through FormatQuantityUtils. Whether the discount
 * rows show depends on isDiscountAllowed, the open-discount flag and whether the discount amount
 * is non-zero.
 */
package ch.klara.pos.screens.transaction.carts.viewmodel;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.domain.interactor.business.CheckIsReturnType;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.Locale;

import lt.neworld.spanner.Spanner;

import org.apache.commons.lang3.StringUtils;

public class CartItemViewModel extends CartItem implements ICartItemViewModel {

    /**
     * Lets a 100 percent discount show as plain "100" rather than going through the currency
     * formatter.
     */
    public static final String ONE_HUNDRED_STRING = "100";

    private boolean localIsOpenDiscount = false;

    private boolean overlay;

    private boolean localIsOpenDeleteConfirm = false;

    /**
     * Lines start touchable; setOnTouchable can turn that off.
     */
    private boolean localOnTouchable = true;
    private String saleAgentAvatar;
    private String saleAgentName;

    public boolean isOpenDiscount() {
        return localIsOpenDiscount;
    }

    public void setOpenDiscount(boolean isOpenDiscount) {
        this.localIsOpenDiscount = isOpenDiscount;
    }

    public void setOnTouchable(boolean onTouchable) {
        this.localOnTouchable = onTouchable;
    }

    @Override
    public void setOpenDeleteConfirm(boolean isOpenDelete) {
        localIsOpenDeleteConfirm = isOpenDelete;
    }

    @Override
    public boolean isOpenDeleteConfirm() {
        return localIsOpenDeleteConfirm;
    }

    @Override
    public boolean isOnTouchable() {
        return localOnTouchable;
    }

    @Override
    public CharSequence getDiscountText(Context context) {
        BigDecimalWrapper percent = getDiscountValue().max(getDiscountPercentage());
        boolean isTypeAmount = percent.lteq(0.0) || getDiscountType() == DiscountType.ABSOLUTE;
        BigDecimalWrapper amount = BigDecimalWrapper.from(getDiscountAmount());
        String total =
                isTypeAmount ? FormatCurrencyUtils.format(amount.round2DecimalHalfUp())
                        : String.format(Locale.getDefault(), "%s%% (%s)",
                        percent.eq(100.0) ? ONE_HUNDRED_STRING : FormatCurrencyUtils.format(percent.round2DecimalHalfUp()),
                        FormatCurrencyUtils.format(amount)
                );
        return new Spanner()
                .append(context.getString(R.string.all_discount))
                .append(": ")
                .append(total);
    }

    @Override
    public String getProductPriceFormatText() {
        BigDecimalWrapper subTotal = getSubTotal().round2DecimalHalfUp();
        return FormatCurrencyUtils.format(subTotal);
    }

    @Override
    public String getPricePerUnitFormatText() {
        BigDecimalWrapper price = getPrice().round2DecimalHalfUp();
        // Joined with no spaces, giving the formatted price, "/", then the unit.
        return StringUtils.join(
                new String[]{FormatCurrencyUtils.format(price), "/", getUnit()}
        );
    }

    @Override
    public String getProductVatPriceFormatText() {
        BigDecimalWrapper vatAmount = getVatAmount().round2DecimalHalfUp();
        return FormatCurrencyUtils.format(vatAmount);
    }

    @Override
    public String getQuantityString() {
        return FormatQuantityUtils.formatQuantity(getQuantity());
    }

    @Override
    public String getProductVatPercentFormatText() {
        BigDecimalWrapper vatRate = getVatRate().round2DecimalHalfUp();
        return FormatCurrencyUtils.format(vatRate);
    }

    @Override
    public boolean isVisibleDiscount() {
        return this.isDiscountAllowed() && (this.isOpenDiscount() || hasDiscount());
    }

    @Override
    public boolean isVisibleAddDiscount() {
        return !hasDiscount();
    }

    /**
     * Any non-zero amount counts, negative ones included.
     */
    private boolean hasDiscount() {
        return !getDiscountAmount().eq(0.0);
    }

    @Override
    public boolean isReturnType() {
        return CheckIsReturnType.isReturnArticle(this);
    }

    @Override
    public boolean isGiftCardType() {
        // Case-insensitive, and false when the article type is null.
        return "GIFT_CARD".equalsIgnoreCase(getArticleType());
    }

    @Override
    public boolean hasOptionValues() {
        return getFormattedOptionValues() != null && !getFormattedOptionValues().isEmpty();
    }

    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean isOverlay() {
        return overlay;
    }

    @Override
    public String getGiftCartId() {
        return getGiftCardId();
    }

    @Override
    public String getSaleAgentFullName() {
        // StringUtils.join treats null parts as empty, so a missing first name gives a leading
        // space before the last name.
        return StringUtils.join(new String[]{getSaleAgentFirstName(), " ", getSaleAgentLastName()});
    }

    @Override
    public boolean isInventoryWithSerialNumber() {
        return "SERIAL_NUMBER".equals(getInventoryNumberType());
    }

    public String getSaleAgentAvatar() {
        return saleAgentAvatar;
    }

    public void setSaleAgentAvatar(String saleAgentAvatar) {
        this.saleAgentAvatar = saleAgentAvatar;
    }

    public String getSaleAgentName() {
        return saleAgentName;
    }

    public void setSaleAgentName(String saleAgentName) {
        this.saleAgentName = saleAgentName;
    }

}
