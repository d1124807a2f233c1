/*
 * Mutable holder for the set tag and price category that GetProductSetItems forwards to the
 * product repository; a field never set stays null.
 */
package ch.klara.pos.domain.interactor.cart;

public class GetProductSetItemsParam {
    private String setTag;
    private String priceCategory;

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public void setSetTag(String setTag) {
        this.setTag = setTag;
    }

    public String getSetTag() {
        return setTag;
    }

    public String getPriceCategory() {
        return priceCategory;
    }
}
