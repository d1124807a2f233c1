/*
 * Turns a list of data items into view models in list order. Each item's index is passed to
 * toViewModel so that subclasses can pick alternating row backgrounds through getBackgroundColor.
 */
package ch.klara.pos.common.base.ui;

import ch.klara.pos.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewHandler<D, VM> {
    private static final int lightColor = android.R.color.white;
    private static final int darkColor = R.color.color_bg_daily_journal_item;
    private List<D> items;

    public BaseListViewHandler(List<D> items) {
        // The list is held by reference, so later changes to it show up in the next getViewModels
        // call.
        this.items = items;
    }

    public List<VM> getViewModels() {
        List<VM> result = new ArrayList<>();
        int count = this.items.size();
        for (int i = 0; i < count; i++) {
            result.add(toViewModel(this.items.get(i), i));
        }
        return result;
    }

    protected int getBackgroundColor(int index) {
        // Returns color resource ids, not color values: index 0 gives white, 1 the dark row color,
        // 2 white again.
        return index % 2 == 0 ? lightColor : darkColor;
    }

    protected abstract VM toViewModel(D data, int index);
}
