/*
 * Mutable holder for the three inputs of a category search: top category ids, price category and
 * search key. Callers fill it through setters before passing it to FilterSearchCategory.
 */
package ch.klara.pos.domain.interactor.category;

public class FilterSearchCategoryParam {

    /**
     * No constructor sets defaults, so any field left unset reads as null; the array is stored and
     * returned by reference, not copied.
     */
    private String[] categoryTopIds;
    private String priceCategory;
    private String searchKey;

    public void setCategoryTopIds(String[] categoryTopIds) {
        this.categoryTopIds = categoryTopIds;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String[] getCategoryTopIds() {
        return categoryTopIds;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getPriceCategory() {
        return priceCategory;
    }
}
