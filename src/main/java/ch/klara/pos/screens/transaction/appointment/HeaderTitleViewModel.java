/*
 * Holds a header's kind, item count and "show all" flag, and turns the kind and count into the
 * title text shown by the header holder.
 */
package ch.klara.pos.screens.transaction.appointment;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ResourceUtils;

public class HeaderTitleViewModel {

    public enum Type {
        APPOINTMENT,
        CATEGORY,
        NONE,
    }

    private Type type;

    private int numOfItem;

    private Boolean showShowAllText;

    public void setNumOfItem(int numOfItem) {
        this.numOfItem = numOfItem;
    }

    public void setShowShowAllText(Boolean showShowAllText) {
        this.showShowAllText = showShowAllText;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public HeaderTitleViewModel.Type getType() {
        return type;
    }

    public int getNumOfItem() {
        return numOfItem;
    }

    public Boolean getShowShowAllText() {
        return showShowAllText;
    }

    public HeaderTitleViewModel(Type type, int numOfItem, Boolean showShowAllText) {
        this.type = type;
        this.numOfItem = numOfItem;
        this.showShowAllText = showShowAllText;
    }

    /**
     * Each counted kind formats its string resource with numOfItem, for example CATEGORY with 5
     * fills 5 into article_categories. NONE yields an empty title. A null type throws, because
     * switching on a null enum throws.
     */
    public String getTitle() {
        switch (type) {
            case APPOINTMENT:
                return ResourceUtils.getString(R.string.last_appointment, numOfItem);
            case CATEGORY:
                return ResourceUtils.getString(R.string.article_categories, numOfItem);
            case NONE:
            default:
                return "";
        }
    }
}
