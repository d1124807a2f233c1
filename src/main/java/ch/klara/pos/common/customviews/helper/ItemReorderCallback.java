/*
 * Callback that reports a reorder from one order value to another.
 */
package ch.klara.pos.common.customviews.helper;

public interface ItemReorderCallback {

    public void onReoder(int orderFrom, int orderTo);

}
