/*
 * Position-selection callback, with a no-op DEFAULT for callers that need no listener.
 */
package ch.klara.pos.common.listener;

@FunctionalInterface
public interface OnSelectItemListener {

    OnSelectItemListener DEFAULT = position -> {};

    void onSelectItem(int position);

}
