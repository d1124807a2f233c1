package ch.klara.pos.domain.model.param;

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
public class CartItem implements Serializable {

    private int appointmentId;
    private long articleId;
    private List<String> articleNames;
    private String articleNumber;
    private String articleSetHeaderName;
    private int articleSetItemCount;
    private String articleType;
    private List<ArticleVat> articleVats;
    private String avatarUrl;
    private long cartId;
    private long categoryId;
    private List<String> configurationId;
    private List<Configuration> configurations;
    private String currency;
    private ArticleVat currentArticleVat;
    private String defaultAvatar;
    private BigDecimalWrapper defaultQuantity;
    private BigDecimalWrapper discountAmount;
    private BigDecimalWrapper discountPercentage;
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private String ean;
    private String formattedOptionValues;
    private String giftCardId;
    private long id;
    private String imageUrl;
    private String inventoryNumberType;
    private String name;
    private List<LocaleName> names;
    private String number;
    private VariantOptionValue[] optionValues;
    private BigDecimalWrapper price;
    private String priceRange;
    private BigDecimalWrapper quantity;
    private String salableViolationCode;
    private String saleAgentEmail;
    private String saleAgentFirstName;
    private Long saleAgentId;
    private String saleAgentLastName;
    private List<String> serialNumbers;
    private BigDecimalWrapper subTotal;
    private String tags;
    private String thumbnail;
    private long timestamp;
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private BigDecimalWrapper totalPrice;
    private String unit;
    private List<LocaleName> units;
    private long variantId;
    private BigDecimalWrapper vatAmount;
    private long version;
    private boolean articleSetHeader;
    private boolean discountAllowed;
    private boolean discountDisallowed;
    private boolean edited;
    private boolean excludeVat;
    private boolean hasInventory;
    private boolean hasVariants;
    private boolean overwritePrice;
    private boolean overwriteQuantity;
    private boolean showSaleAgentDetail;
    // The VAT values below all come from the article VAT that applies to this line
    // (currentArticleVat); a line without one carries no VAT.

    public boolean isUseVat() {
        return currentArticleVat != null && currentArticleVat.getVatRate() != null;
    }

    public BigDecimalWrapper getVatRate() {
        return isUseVat() ? currentArticleVat.getVatRate().getRate() : BigDecimalWrapper.ZERO;
    }

    /**
     * An article VAT marked as excluded means the price is net (EXCL); otherwise VAT is included.
     */
    public VatType getVatType() {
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
