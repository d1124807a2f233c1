/*
 * Holds one article VAT record as read from or written to JSON by Gson. Each field's
 * @SerializedName gives its JSON key, and @Expose keeps it when Gson is set to honour that
 * annotation. ArticleMapperImpl reads the type, code, case and four flags from it to build an
 * ArticleVatEntity. Keys missing from the JSON leave booleans false, ints 0 and strings null.
 */
package ch.klara.pos.data.article.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleVatDto {

    /**
     * The JSON key keeps the "is" prefix even though the accessors are named setExcludeVat and
     * isExcludeVat.
     */
    @SerializedName("isExcludeVat")
    @Expose
    private boolean isExcludeVat;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("reportingNetTaxRate")
    @Expose
    private boolean reportingNetTaxRate;

    @SerializedName("sss1")
    @Expose
    private boolean sss1;

    @SerializedName("sss2")
    @Expose
    private boolean sss2;

    @SerializedName("vatCase")
    @Expose
    private String vatCase;

    @SerializedName("vatCode")
    @Expose
    private String vatCode;

    @SerializedName("vatRate")
    @Expose
    private int vatRate;

    /**
     * Kept as raw text. It becomes an enum only when ArticleMapperImpl passes it to
     * enumMapper.toArticleVatType.
     */
    @SerializedName("vatType")
    @Expose
    private String vatType;

    public void setExcludeVat(boolean isExcludeVat) {
        this.isExcludeVat = isExcludeVat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReportingNetTaxRate(boolean reportingNetTaxRate) {
        this.reportingNetTaxRate = reportingNetTaxRate;
    }

    public void setSss1(boolean sss1) {
        this.sss1 = sss1;
    }

    public void setSss2(boolean sss2) {
        this.sss2 = sss2;
    }

    public void setVatCase(String vatCase) {
        this.vatCase = vatCase;
    }

    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }

    public void setVatRate(int vatRate) {
        this.vatRate = vatRate;
    }

    public void setVatType(String vatType) {
        this.vatType = vatType;
    }

    public int getId() {
        return id;
    }

    public String getVatType() {
        return vatType;
    }

    public int getVatRate() {
        return vatRate;
    }

    public String getVatCase() {
        return vatCase;
    }

    public String getVatCode() {
        return vatCode;
    }

    public boolean isSss1() {
        return sss1;
    }

    public boolean isSss2() {
        return sss2;
    }

    public boolean isReportingNetTaxRate() {
        return reportingNetTaxRate;
    }

    public boolean isExcludeVat() {
        return isExcludeVat;
    }
}
