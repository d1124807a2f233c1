/*
 * Adapter for the horizontal list of category filters. Clicking an item flips its model's selected
 * flag, redraws only that row and then reports every selected model to the listener. One shared
 * isExpand flag decides whether each bound row animates to its maximum or minimum size, so
 * collapseView and expandView rebind the whole list to resize every visible row. getLeftCount and
 * getRightCount count selections on either side of a position to feed the arrow badges.
 */
package ch.klara.pos.screens.transaction.header.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.AnimateUtils;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.textdrawer.TextDrawable;
import ch.klara.pos.screens.transaction.header.FilterViewModel;

public class FilterAdapter extends BaseAdapter<FilterViewModel, FilterAdapter.FilterViewHolder> {

    /**
     * Read by every holder's setData; it starts true, so rows first bind at the maximum size.
     */
    private boolean isExpand = true;
    private FilterGroupViewHolder.OnSelectCategoryTopListener listener;

    public FilterAdapter(Context context, FilterGroupViewHolder.OnSelectCategoryTopListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected FilterViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new FilterViewHolder(parent, R.layout.item_transaction_header_configuration);
    }

    public void onSelectChanged() {
        // Sends a new array of the selected models in list order; the array is empty when nothing
        // is selected.
        listener.onSelectCategoryTop(getData().stream().filter(FilterViewModel::isSelected).toArray(FilterViewModel[]::new));
    }

    public void collapseView() {
        isExpand = false;
        notifyDataSetChanged();
    }

    public void expandView() {
        isExpand = true;
        notifyDataSetChanged();
    }

    /**
     * Only resets the flags: the caller must notify the adapter to redraw, and the listener is not
     * called.
     */
    public void clearSelection() {
        for (FilterViewModel data : getData())
            data.setSelected(false);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.setData(getData().get(position), position);
        // The listener keeps the position it had at bind time; it toggles that model, redraws that
        // row so its icon and selected state change, then reports the new selection.
        holder.itemView.setOnClickListener(v -> {
            boolean isSelected = getData().get(position).isSelected();
            getData().get(position).setSelected(!isSelected);
            notifyItemChanged(position);
            onSelectChanged();
        });
        ClickGuard.guard(holder.itemView);
    }

    /**
     * Counts selected items at indices below positionFirst, e.g. selections at 0 and 5 with
     * positionFirst 3 give 1; a negative value gives 0, and a value larger than the list size
     * would index past the end.
     */
    public int getLeftCount(int positionFirst) {
        int count = 0;
        for(int i = 0; i < positionFirst; i++)
            if (getData().get(i).isSelected())
                ++count;
        return count;
    }

    /**
     * Counts selected items from positionFirst to the end, e.g. with 6 items, start 4 and a
     * selection at 5 the result is 1; a start at or past the size gives 0.
     */
    public int getRightCount(int positionFirst) {
        int count = 0;
        for (int i = positionFirst; i < getData().size(); i++)
            if (getData().get(i).isSelected())
                ++count;
        return count;
    }

    class FilterViewHolder extends BaseViewHolder<FilterViewModel> {
        @BindView(R.id.img_icon_filter)
        ImageView icon;
        @BindView(R.id.text_view_selection)
        TextView text;

        FilterViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        public View getView() { return itemView; }

        private Drawable getDefaultDrawable(String name) {
            // The fallback image is the name's first character; a null or empty name draws an
            // empty string.
            String textDraw = name != null && !name.isEmpty() ? name.substring (0,1) : "";
            return getCharacterDrawable(textDraw, Color.WHITE);
        }

        private Drawable getDefaultDrawableSelected(String name) {
            String textDraw = name != null && !name.isEmpty() ? name.substring (0,1) : "";
            return getCharacterDrawable(textDraw, Color.BLACK);
        }

        /**
         * Bold round text drawable on a transparent background, with its font size taken from the
         * product-number text size dimension.
         */
        private Drawable getCharacterDrawable(String draw, int color) {
            return TextDrawable.builder()
                    .beginConfig()
                    .bold()
                    .fontSize(itemView.getResources().getDimensionPixelSize(R.dimen.textsize_product_number))
                    .textColor(color)
                    .endConfig()
                    .buildRound(draw, Color.TRANSPARENT);
        }

        @Override
        protected void setData(FilterViewModel data, int position) {
            // Selected rows get a black letter fallback and other rows a white one, shown when the
            // icon URI gives no image.
            if (data.isSelected())
                ImageLoader.loadCategoryFilterImage(data.getIconUri(), icon, getDefaultDrawableSelected(data.getName()));
            else ImageLoader.loadCategoryFilterImage(data.getIconUri(), icon, getDefaultDrawable(data.getName()));

            itemView.setSelected(data.isSelected());
            text.setText(data.getName());
            // Runs on every bind, so each rebind after collapseView or expandView replays the size
            // animation.
            if (isExpand)
                AnimateUtils.expandFilterItem(itemView, itemView.getResources().getDimensionPixelSize(R.dimen.filter_item_max_size));
            else
                AnimateUtils.collapseFilterItem(itemView, itemView.getResources().getDimensionPixelSize(R.dimen.filter_item_min_size));
        }
    }
}
