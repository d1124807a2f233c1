/*
 * Serializable article as it is sold: identity and version, names and units per language, price
 * and quantity defaults, variant option values, VAT entries and inventory flags. CartItem extends
 * this class to add cart state, so every field here also belongs to each cart line.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Product implements Serializable, Cloneable {

    private long appointmentId;
    private long articleId;
    private String articleSetHeaderName;
    private int articleSetItemCount;
    /**
     * CartItem.isDiscountAllowed treats the GIFT_CARD value here, compared without regard to case,
     * as a gift card sale that takes no discount.
     */
    private String articleType;
    private List<ArticleVat> articleVats;
    private long categoryId;
    private List<String> configurationId;
    private List<Configuration> configurations;
    private String defaultAvatar;
    private BigDecimalWrapper defaultQuantity;
    private String ean;
    private String imageUrl;
    /**
     * CartItem.isUseSerialNumber compares this with SERIAL_NUMBER.
     */
    private String inventoryNumberType;
    private String name;
    /**
     * CartItem also reads and writes this list as its article names, so both views share one list.
     */
    private List<LocaleName> names;
    private String number;
    /**
     * This is a plain array, and clone shares it, so changing one of its elements in a copy also
     * changes the original.
     */
    private VariantOptionValue[] optionValues;
    private BigDecimalWrapper price;
    private String priceRange;
    private String salableViolationCode;
    private String saleAgentEmail;
    private String tags;
    private String thumbnail;
    private long timestamp;
    private String unit;
    private List<LocaleName> units;
    private long variantId;
    private long version;
    private boolean articleSetHeader;
    /**
     * Read directly by ProductViewModel; Lombok names the accessors isExcludeVat() and
     * setExcludeVat().
     */
    protected boolean isExcludeVat;
    private boolean hasInventory;
    private boolean hasVariants;
    private boolean overwritePrice;
    private boolean overwriteQuantity;

    /**
     * A shallow copy: lists, arrays and amounts are shared with the original.
     */
    @Override
    public Product clone() throws CloneNotSupportedException {
        return (Product) super.clone();
    }
}
