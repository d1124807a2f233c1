/*
 * Extends Product with two UI-only flags used by the product card: whether the info panel is
 * expanded and whether the image failed to load. It also adds display rules derived from product
 * data. isSalable combines three checks, and getFormattedPrice chooses between an article-set
 * summary, price-range text and the plain rounded price.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.io.Serializable;

public class ProductViewModel extends Product implements Serializable, Cloneable {

    private boolean isInfoExpanded;
    private boolean isImageLoadFailed;

    public void setImageLoadFailed(boolean isImageLoadFailed) {
        this.isImageLoadFailed = isImageLoadFailed;
    }

    public void setInfoExpanded(boolean infoExpanded) {
        isInfoExpanded = infoExpanded;
    }

    public boolean isInfoExpanded() {
        return isInfoExpanded;
    }

    public boolean isImageLoadFailed() {
        return isImageLoadFailed;
    }

    public boolean isSalable() {
        // All three must hold. For example, a gift card priced -5 is not salable, even when its
        // violation code is NONE and VAT is not excluded.
        return !isExcludeVat && !isGiftCardPriceNegative() && isViolationCodeNone();
    }

    private boolean isViolationCodeNone() {
        // Compares the enum constant's name with the stored code string; a null code gives false.
        return SalableCode.NONE.name().equals(getSalableViolationCode());
    }

    private boolean isGiftCardPriceNegative() {
        boolean isGiftCard = PaymentType.GIFT_CARD.getValue().equals(getArticleType());
        // Only a strictly negative price counts; a gift card priced 0 passes.
        boolean isPriceNegative = getPrice().lt(BigDecimalWrapper.ZERO);
        return isGiftCard && isPriceNegative;
    }

    /**
     * The article-set header wins even when a price range is present; for example, a header with 3
     * items formats the rounded price and 3 into the given pattern. Otherwise a non-null range
     * replaces the price.
     */
    public String getFormattedPrice(String articleSetSumItems) {
        String price = FormatCurrencyUtils.format(getPrice().round2DecimalHalfUp());
        if (isArticleSetHeader()) {
            return String.format(articleSetSumItems, price, getArticleSetItemCount());
        }
        if (getPriceRange() != null) {
            return getPriceRange();
        }
        return price;
    }
}
