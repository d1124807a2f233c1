/*
 * Holds one article's data as a mutable Lombok bean: localized names, units and descriptions, each
 * with a default, plus price, VAT entries, filter and category links and POS flags. Instances come
 * from the no-argument constructor, which keeps the field initializers, or from the builder
 * constructor, which assigns every argument as given. Lombok generates getters and setters, except
 * the hand-written salable violation code setter, and adds null checks for the three NonNull
 * fields.
 */
package ch.klara.pos.data.article.entity;

import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.filter.FilterArticleEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.Localable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
public class ArticleEntity extends BaseNonIdEntity implements Localable {

    public static final String ID_FIELD = "ID";

    private long id;
    private String nameEn;
    private String nameDe;
    private String nameIt;
    private String nameFr;
    /**
     * Lombok's generated setter throws NullPointerException on null, so the field never becomes
     * null through it.
     */
    @NonNull
    private String nameDefault = "";
    private BigDecimalWrapper currentPrice;
    private String thumbnail;
    private String ean;
    private boolean overwritePrice;
    private String number;

    private List<FilterArticleEntity> filters;

    private List<CategoryArticleEntity> categories;

    /**
     * Gson reads and writes this list under the JSON key "vats".
     */
    @SerializedName("vats")
    private List<ArticleVatEntity> vats;
    @Deprecated
    private ArticleStatus articleStatus;
    private String tags;
    private long timestamp;
    private String articleType;
    private String unitEn;
    private String unitDe;
    private String unitIt;
    private String unitFr;
    @NonNull
    private String unitDefault = "";
    private long version;
    private boolean quantityManual;
    private BigDecimal defaultQuantity;
    private String descEn;
    private String descDe;
    private String descIt;
    private String descFr;
    private String descDefault;
    private boolean hasVariants;
    private boolean usePos;
    private boolean articleSetHeader;
    private String articleSetHeaderName;
    private String inventoryNumberType;
    private static final String DEFAULT_SALABLE_VIOLATION_CODE = "NONE";
    /**
     * This "NONE" default applies only to the no-argument constructor, because the builder ignores
     * field initializers.
     */
    private String salableViolationCode = DEFAULT_SALABLE_VIOLATION_CODE;
    private boolean hasInventory;

    public ArticleEntity() {
        // empty object
    }

    /**
     * A builder call that omits nameDefault, unitDefault or salableViolationCode passes null here,
     * and Lombok's checks throw NullPointerException before any field is assigned.
     * toBuilder().build() on an entity whose three fields are set succeeds. The lists are stored
     * as the same references.
     */
    @Builder(toBuilder = true)
    public ArticleEntity(long id, String nameEn, String nameDe, String nameIt, String nameFr, @NonNull String nameDefault, BigDecimalWrapper currentPrice, String thumbnail, String ean, boolean overwritePrice, String number, List<FilterArticleEntity> filters, List<CategoryArticleEntity> categories, List<ArticleVatEntity> vats, ArticleStatus articleStatus, String tags, long timestamp, String articleType, String unitEn, String unitDe, String unitIt, String unitFr, @NonNull String unitDefault, long version, boolean quantityManual, BigDecimal defaultQuantity, String descEn, String descDe, String descIt, String descFr, String descDefault, boolean hasVariants, boolean usePos, boolean articleSetHeader, String articleSetHeaderName, String inventoryNumberType, @NonNull String salableViolationCode, boolean hasInventory) {
        this.id = id;
        this.nameEn = nameEn;
        this.nameDe = nameDe;
        this.nameIt = nameIt;
        this.nameFr = nameFr;
        this.nameDefault = nameDefault;
        this.currentPrice = currentPrice;
        this.thumbnail = thumbnail;
        this.ean = ean;
        this.overwritePrice = overwritePrice;
        this.number = number;
        this.filters = filters;
        this.categories = categories;
        this.vats = vats;
        this.articleStatus = articleStatus;
        this.tags = tags;
        this.timestamp = timestamp;
        this.articleType = articleType;
        this.unitEn = unitEn;
        this.unitDe = unitDe;
        this.unitIt = unitIt;
        this.unitFr = unitFr;
        this.unitDefault = unitDefault;
        this.version = version;
        this.quantityManual = quantityManual;
        this.defaultQuantity = defaultQuantity;
        this.descEn = descEn;
        this.descDe = descDe;
        this.descIt = descIt;
        this.descFr = descFr;
        this.descDefault = descDefault;
        this.hasVariants = hasVariants;
        this.usePos = usePos;
        this.articleSetHeader = articleSetHeader;
        this.articleSetHeaderName = articleSetHeaderName;
        this.inventoryNumberType = inventoryNumberType;
        // The field is assigned directly rather than through the null-ignoring setter, after the
        // check above has rejected null.
        this.salableViolationCode = salableViolationCode;
        this.hasInventory = hasInventory;
    }

    // null keeps the current code
    public void setSalableViolationCode(final String salableViolationCode) {
        // Because this method exists, Lombok generates no setter for this field and throws nothing
        // here. For example, a null argument after construction leaves "NONE" in place.
        if (salableViolationCode != null) {
            this.salableViolationCode = salableViolationCode;
        }
    }
}
