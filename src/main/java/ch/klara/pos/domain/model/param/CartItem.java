/*
 * A cart line: a Product extended with the state of one sale, meaning quantity, discount, sale
 * agent, serial numbers, gift card id, and calculated totals and VAT. The applying ArticleVat in
 * currentArticleVat drives every VAT getter, and those getters fall back to no VAT when it is
 * missing. isDiscountAllowed decides from the quantity and the article type whether discounts
 * apply, and article names map onto Product.names.
 */
package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.model.Product;
import java.io.Serializable;
import ch.klara.pos.domain.model.Configuration;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CartItem extends Product implements Serializable {

    private String articleNumber;
    private String avatarUrl;
    private long cartId;
    private String currency;
    /**
     * When this is null, the line carries no VAT: isUseVat is false, the rate is zero, the type is
     * INCL, the code and case are null, and every flag is false.
     */
    private ArticleVat currentArticleVat;
    private BigDecimalWrapper discountAmount = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper discountPercentage = BigDecimalWrapper.ZERO;
    private DiscountType discountType;
    // A new line carries no discount, and its calculated amounts start at zero until the cart is
    // calculated: the calculators compare discountValue, and the cart list shows the others.
    private BigDecimalWrapper discountValue = BigDecimalWrapper.ZERO;
    private String formattedOptionValues;
    private String giftCardId;
    private long id;
    /**
     * Boxed and unset by default; isDiscountAllowed treats a null quantity as not a return.
     */
    private BigDecimalWrapper quantity;
    private String saleAgentFirstName;
    private Long saleAgentId;
    private String saleAgentLastName;
    private List<String> serialNumbers;
    private BigDecimalWrapper subTotal = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private BigDecimalWrapper totalPrice;
    private BigDecimalWrapper vatAmount = BigDecimalWrapper.ZERO;
    private boolean edited;
    private boolean showSaleAgentDetail;

    /**
     * The names stored with the sale line are the article's own names (Product.names).
     */
    public List<LocaleName> getArticleNames() {
        return getNames();
    }

    /**
     * Writes through to Product.names, so the article names and the product names stay one list.
     */
    public void setArticleNames(List<LocaleName> articleNames) {
        setNames(articleNames);
    }

    /**
     * A returned line (negative quantity) and a sold gift card take no discount; the calculators
     * pass such lines through at full price.
     */
    public boolean isDiscountAllowed() {
        // Only a strictly negative quantity counts as a return: -1 disallows a discount, while 0
        // or null does not.
        boolean isReturn = quantity != null && quantity.lt(BigDecimalWrapper.ZERO);
        // Compares the article type with the GIFT_CARD payment type value, ignoring case; a null
        // article type gives false.
        boolean isGiftCard = PaymentType.GIFT_CARD.getValue().equalsIgnoreCase(getArticleType());
        return !isReturn && !isGiftCard;
    }

    public boolean isDiscountDisallowed() {
        return !isDiscountAllowed();
    }

    /**
     * The line is counted by serial numbers rather than by quantity.
     */
    public boolean isUseSerialNumber() {
        // The constant comes first, so a null inventory number type gives false instead of
        // throwing.
        return "SERIAL_NUMBER".equals(getInventoryNumberType());
    }

    // The VAT values below all come from the article VAT that applies to this line
    // (currentArticleVat); a line without one carries no VAT.

    public boolean isUseVat() {
        return currentArticleVat != null && currentArticleVat.getVatRate() != null;
    }

    public BigDecimalWrapper getVatRate() {
        // Goes through isUseVat, so a VAT entry without a rate object gives zero instead of an
        // exception.
        return isUseVat() ? currentArticleVat.getVatRate().getRate() : BigDecimalWrapper.ZERO;
    }

    /**
     * An article VAT marked as excluded means the price is net (EXCL); otherwise VAT is included.
     */
    public VatType getVatType() {
        // Unlike getVatRate, this ignores whether a rate is set: an entry marked as excluded with
        // no rate still gives EXCL.
        return currentArticleVat != null && currentArticleVat.isExcludeVat() ? VatType.EXCL : VatType.INCL;
    }

    public String getVatCode() {
        return currentArticleVat == null ? null : currentArticleVat.getVatCode();
    }

    public String getVatCase() {
        return currentArticleVat == null ? null : currentArticleVat.getVatCase();
    }

    public boolean isReportingNetTaxRate() {
        return currentArticleVat != null && currentArticleVat.isReportingNetTaxRate();
    }

    public boolean isSss1() {
        return currentArticleVat != null && currentArticleVat.isSss1();
    }

    public boolean isSss2() {
        return currentArticleVat != null && currentArticleVat.isSss2();
    }
}
