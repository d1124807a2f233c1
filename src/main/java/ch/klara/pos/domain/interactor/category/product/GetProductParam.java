/*
 * Mutable parameter holder for the product query. Callers fill it through the setters, and
 * GetProducts reads each value back and passes all five, in a fixed order, to the repository's
 * getArticle call. Nothing is validated, defaulted or copied here, so any value left unset reaches
 * the repository as null, and the list and array are shared by reference.
 */
package ch.klara.pos.domain.interactor.category.product;

import java.util.List;

public class GetProductParam {

    private List<Long> articleIds;
    private String categoryId;
    private String[] filterIds;
    private String priceCategory;
    private String searchKey;

    public void setArticleIds(List<Long> articleIds) {
        this.articleIds = articleIds;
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

    public List<Long> getArticleIds() {
        return articleIds;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String[] getFilterIds() {
        return filterIds;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPriceCategory() {
        return priceCategory;
    }
}
