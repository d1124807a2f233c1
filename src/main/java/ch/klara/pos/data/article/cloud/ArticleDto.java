/*
 * Holds one article as exchanged with the server and is mapped by Gson. JSON keys named in
 * SerializedName annotations fill fields with other names, for example barcode into ean and
 * updateTime into timestamp; fields without the annotation use their own names as keys. Each field
 * has a plain setter and getter with no checks or conversion, and lists are stored and returned as
 * the same references. Names, descriptions and units each come in four language variants, while
 * price, VAT, category and article set data are nested DTO types.
 */
package ch.klara.pos.data.article.cloud;

import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagDto;
import ch.klara.pos.data.category.cloud.CategoryArticleDto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ArticleDto {

    /**
     * Boxed Long, so id stays null when the JSON has no id, unlike the primitive fields below.
     */
    private Long id;

    @SerializedName("articleNumber")
    private String number;

    @SerializedName("barcode")
    private String ean;

    /**
     * Primitive long, so it reads as 0 when the key is missing.
     */
    private long version;

    private String companyId;

    /**
     * Status and product type arrive as plain strings; no value is checked against a fixed set
     * here.
     */
    @SerializedName("status")
    private String articleStatus;

    @SerializedName("productType")
    private String articleType;

    /**
     * BigDecimal keeps the decimal digits exactly as sent; the field is null when the key is
     * absent.
     */
    private BigDecimal defaultQuantity;

    /**
     * When the key is absent, this and the other primitive flags are left false, so a missing flag
     * cannot be told apart from an explicit false.
     */
    @SerializedName("enterQuantityManually")
    private boolean quantityManual;

    private boolean overwritePrice;

    @SerializedName("hasVariant")
    private boolean hasVariants;

    @SerializedName("nameEN")
    private String nameEn;

    @SerializedName("nameDE")
    private String nameDe;

    @SerializedName("nameIT")
    private String nameIt;

    @SerializedName("nameFR")
    private String nameFr;

    @SerializedName("descriptionEN")
    private String descEn;

    @SerializedName("descriptionDE")
    private String descDe;

    @SerializedName("descriptionIT")
    private String descIt;

    @SerializedName("descriptionFR")
    private String descFr;

    @SerializedName("unitEN")
    private String unitEn;

    @SerializedName("unitDE")
    private String unitDe;

    @SerializedName("unitIT")
    private String unitIt;

    @SerializedName("unitFR")
    private String unitFr;

    /**
     * Nested price object; it stays null if the reply omits it, so readers of getCurrentPrice must
     * allow for that.
     */
    private ArticlePriceDto currentPrice;

    /**
     * accountingTags arrives as one string, not as a list.
     */
    @SerializedName("accountingTags")
    private String tags;

    /**
     * defaultImageUri is kept as text only; nothing here loads or checks it.
     */
    @SerializedName("defaultImageUri")
    private String thumbnail;

    private String salableViolationCode;

    private boolean usePos;

    /**
     * Stays 0 when the reply has no updateTime.
     */
    @SerializedName("updateTime")
    private long timestamp;

    /**
     * These list fields are null, not empty, when the JSON has no key for them.
     */
    private List<CategoryArticleDto> articleCategories;

    private List<ArticleVatDto> articleVats;

    private List<Long> filterIds;

    private boolean articleSetHeader;

    private String articleSetHeaderName;

    /**
     * The annotation names the same key as the field, so the mapping matches Gson's default.
     */
    @SerializedName("articleSets")
    private List<ArticleSetTagDto> articleSets;

    private boolean hasInventory;

    private String inventoryNumberType;

    /**
     * Setters assign the reference directly. Setting a list keeps the caller's instance, so later
     * changes to that list show through the getter.
     */
    public void setArticleCategories(List<CategoryArticleDto> articleCategories) {
        this.articleCategories = articleCategories;
    }

    public void setArticleSetHeader(boolean articleSetHeader) {
        this.articleSetHeader = articleSetHeader;
    }

    public void setArticleSetHeaderName(String articleSetHeaderName) {
        this.articleSetHeaderName = articleSetHeaderName;
    }

    public void setArticleSets(List<ArticleSetTagDto> articleSets) {
        this.articleSets = articleSets;
    }

    public void setArticleStatus(String articleStatus) {
        this.articleStatus = articleStatus;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setArticleVats(List<ArticleVatDto> articleVats) {
        this.articleVats = articleVats;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCurrentPrice(ArticlePriceDto currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDefaultQuantity(BigDecimal defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public void setDescDe(String descDe) {
        this.descDe = descDe;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setDescFr(String descFr) {
        this.descFr = descFr;
    }

    public void setDescIt(String descIt) {
        this.descIt = descIt;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setFilterIds(List<Long> filterIds) {
        this.filterIds = filterIds;
    }

    public void setHasInventory(boolean hasInventory) {
        this.hasInventory = hasInventory;
    }

    public void setHasVariants(boolean hasVariants) {
        this.hasVariants = hasVariants;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInventoryNumberType(String inventoryNumberType) {
        this.inventoryNumberType = inventoryNumberType;
    }

    public void setNameDe(String nameDe) {
        this.nameDe = nameDe;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public void setNameIt(String nameIt) {
        this.nameIt = nameIt;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOverwritePrice(boolean overwritePrice) {
        this.overwritePrice = overwritePrice;
    }

    public void setQuantityManual(boolean quantityManual) {
        this.quantityManual = quantityManual;
    }

    public void setSalableViolationCode(String salableViolationCode) {
        this.salableViolationCode = salableViolationCode;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnitDe(String unitDe) {
        this.unitDe = unitDe;
    }

    public void setUnitEn(String unitEn) {
        this.unitEn = unitEn;
    }

    public void setUnitFr(String unitFr) {
        this.unitFr = unitFr;
    }

    public void setUnitIt(String unitIt) {
        this.unitIt = unitIt;
    }

    public void setUsePos(boolean usePos) {
        this.usePos = usePos;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Returns the boxed value; unboxing it into a long when it is null throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getEan() {
        return ean;
    }

    /**
     * Returns 0 for an article whose JSON carried no version.
     */
    public long getVersion() {
        return version;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getArticleStatus() {
        return articleStatus;
    }

    public String getArticleType() {
        return articleType;
    }

    public BigDecimal getDefaultQuantity() {
        return defaultQuantity;
    }

    public boolean isQuantityManual() {
        return quantityManual;
    }

    public boolean isOverwritePrice() {
        return overwritePrice;
    }

    /**
     * Gson maps fields, not accessors, so accessor names such as isHasVariants do not change the
     * JSON key, which stays hasVariant.
     */
    public boolean isHasVariants() {
        return hasVariants;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameDe() {
        return nameDe;
    }

    public String getNameIt() {
        return nameIt;
    }

    public String getNameFr() {
        return nameFr;
    }

    public String getDescEn() {
        return descEn;
    }

    public String getDescDe() {
        return descDe;
    }

    public String getDescIt() {
        return descIt;
    }

    public String getDescFr() {
        return descFr;
    }

    public String getUnitEn() {
        return unitEn;
    }

    public String getUnitDe() {
        return unitDe;
    }

    public String getUnitIt() {
        return unitIt;
    }

    public String getUnitFr() {
        return unitFr;
    }

    /**
     * May be null; see the field.
     */
    public ArticlePriceDto getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Returns the accountingTags string as received, with no splitting.
     */
    public String getTags() {
        return tags;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSalableViolationCode() {
        return salableViolationCode;
    }

    public boolean isUsePos() {
        return usePos;
    }

    /**
     * Returns the value read from updateTime, or 0 if it was absent.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it alter this
     * object.
     */
    public List<Long> getFilterIds() {
        return filterIds;
    }

    public List<CategoryArticleDto> getArticleCategories() {
        return articleCategories;
    }

    public List<ArticleVatDto> getArticleVats() {
        return articleVats;
    }

    public boolean isArticleSetHeader() {
        return articleSetHeader;
    }

    public String getArticleSetHeaderName() {
        return articleSetHeaderName;
    }

    /**
     * Same reference as stored by setArticleSets or filled from articleSets; null if neither
     * happened.
     */
    public List<ArticleSetTagDto> getArticleSets() {
        return articleSets;
    }

    public boolean isHasInventory() {
        return hasInventory;
    }

    /**
     * Returns the inventory number type string exactly as received, or null if absent.
     */
    public String getInventoryNumberType() {
        return inventoryNumberType;
    }
}
