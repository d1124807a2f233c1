package ch.klara.pos.domain.interactor.scanarticle;

/**
 * Use case search barcode parameter
 */
public class SearchBarcodeParam {
    /**
     * Both fields stay null until their setters are called, and SearchArticle passes them on
     * without any check.
     */
    private String eanCode;
    private String priceCategory;

    /**
     * @param eanCode the eanCode to set
     */
    public void setEanCode(final String eanCode) {
        this.eanCode = eanCode;
    }

    /**
     * @param priceCategory the priceCategory to set
     */
    public void setPriceCategory(final String priceCategory) {
        this.priceCategory = priceCategory;
    }

    /**
     * @return the eanCode
     */
    public String getEanCode() {
        return eanCode;
    }

    /**
     * @return the priceCategory
     */
    public String getPriceCategory() {
        return priceCategory;
    }
}
