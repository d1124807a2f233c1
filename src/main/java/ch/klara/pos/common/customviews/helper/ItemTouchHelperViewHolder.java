/*
 * Lets a view holder react when a drag selects it and when it is released.
 */
package ch.klara.pos.common.customviews.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
