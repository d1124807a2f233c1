/*
 * Receives drag moves from the touch callback as from and to adapter positions.
 */
package ch.klara.pos.common.customviews.helper;

public interface ItemTouchHelperAdapter  {

    boolean onItemMove(int fromPosition, int toPosition);
}
