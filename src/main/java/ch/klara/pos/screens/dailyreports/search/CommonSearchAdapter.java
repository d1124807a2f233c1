/*
 * Adapts search items to rows, creating a CommonSearchItemViewHolder for every view type.
 */
package ch.klara.pos.screens.dailyreports.search;

import android.content.Context;
import android.view.ViewGroup;

import ch.klara.pos.common.base.ui.BaseAdapter;

public class CommonSearchAdapter<D extends CommonSearchItemViewModel> extends BaseAdapter<D, CommonSearchItemViewHolder> {
    public CommonSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected CommonSearchItemViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        // Each new holder captures the adapter's click listener as it is now, so the listener
        // should be set first.
        return new CommonSearchItemViewHolder<>(parent, this.getOnItemClickListener());
    }
}
