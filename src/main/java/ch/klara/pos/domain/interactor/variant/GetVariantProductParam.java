/*
 * Mutable holder of query values for the variant product use cases. Each setter stores its
 * argument and each getter returns that same reference, so arrays and lists are shared with the
 * caller and not copied.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.model.Product;

import java.util.List;

public class GetVariantProductParam {
    /**
     * Every field stays null until its setter runs, and no getter supplies a default.
     */
    private Product article;

    private String searchKey;
    /**
     * getFilterIds returns this same array, so a change made through either reference shows
     * through the other.
     */
    private String[] filterIds;
    private String categoryId;
    private String priceCategory;

    /**
     * The cart lookup reads these ids, while the article lookups read the article and price
     * category instead.
     */
    private List<Long> variantIds;


    public void setArticle(Product article) {
        this.article = article;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFilterIds(String[] filterIds) {
        this.filterIds = filterIds;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setVariantIds(List<Long> variantIds) {
        this.variantIds = variantIds;
    }

    public Product getArticle() {
        return this.article;
    }

    public List<Long> getVariantIds() {
        return variantIds;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String[] getFilterIds() {
        return filterIds;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getPriceCategory() {
        return this.priceCategory;
    }
}
