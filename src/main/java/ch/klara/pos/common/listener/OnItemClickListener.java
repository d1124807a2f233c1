package ch.klara.pos.common.listener;

/**
 * Common interface for items clicking
 * 
 * @param <D> Data item
 */
public interface OnItemClickListener<D> {

    /**
     * Position is the index of the clicked item in its list.
     */
    void onItemClick(D data, int position);

}
