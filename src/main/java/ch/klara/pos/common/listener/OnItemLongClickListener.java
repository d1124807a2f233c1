package ch.klara.pos.common.listener;

/**
 * Common interface for items long clicking
 *
 * @param <D> Data item
 */
public interface OnItemLongClickListener<D> {

    /**
     * Returns true when the long click was consumed.
     */
    boolean onItemLongClick(D data, int position);

}
