/*
 * Adapts the category icon strip, keeps track of one selected category and reports the user's
 * picks to a listener. The selection is held in itemSelected and compared by id, not by object
 * identity, when rows bind. selectItemById sets it from outside without notifying the listener,
 * while a row tap sets it and calls onSelectCategory. Each row shows the category icon, with a
 * round drawable of the name's first letter as its fallback.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.textdrawer.TextDrawable;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

public class LeftCategoryAdapter extends BaseAdapter<CategoryViewModel, LeftCategoryAdapter.CategoryViewHolder> {
    private final OnSelectCategorySecondListener listener;
    /**
     * Null means nothing is selected; every holder reads and writes this field because the holders
     * are inner classes.
     */
    private CategoryViewModel itemSelected;

    LeftCategoryAdapter(Context context, OnSelectCategorySecondListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected CategoryViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(parent);
    }

    /**
     * Picks the first category whose id equals value, and an unknown id clears the selection;
     * value must be non-null because equals is called on it.
     */
    public void selectItemById(Long value) {
        itemSelected = getData().stream()
                .filter(model -> value.equals(model.getId()))
                .findFirst()
                .orElse(null);
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        // Returns -1 when itemSelected is null and the list holds no null entry.
        return getData().indexOf(itemSelected);
    }

    class CategoryViewHolder extends BaseViewHolder<CategoryViewModel> {

        @BindView(R.id.iv_item_left_category)
        ImageView imageView;

        CategoryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_left_category);
        }

        @Override
        protected void setData(CategoryViewModel item, int position) {
            boolean isSelected = isItemSelected(item);
            imageView.setSelected(isSelected);
            ImageLoader.loadCategoryFilterImage(item.getIconUri(), imageView, getCharacterDrawable(item.getName()));

            // The listener is set again on each bind so that it captures this row's current item.
            itemView.setOnClickListener(v -> {
                // Tapping the category that is already selected does nothing, so the listener
                // fires only when the selection changes.
                if (itemSelected == null || !itemSelected.getId().equals(item.getId())) {
                    // notifyDataSetChanged only schedules a rebind, so the rows redraw after
                    // itemSelected is assigned on the next line.
                    notifyDataSetChanged();
                    itemSelected = item;
                    listener.onSelectCategory(itemSelected);
                }
            });
        }

        private boolean isItemSelected(CategoryViewModel item) {
            return itemSelected != null && itemSelected.getId().equals(item.getId());
        }
    }

    private Drawable getCharacterDrawable(String name) {
        // A null or empty name gives a blank circle; the name "Books" gives "B".
        String letter = name == null || name.isEmpty() ? "" : name.substring(0, 1);

        return TextDrawable.builder()
                .beginConfig()
                .bold()
                .fontSize(30)
                .textColor(Color.BLACK)
                .endConfig()
                .buildRound(letter, 0);
    }

    public interface OnSelectCategorySecondListener {
        void onSelectCategory(CategoryViewModel item);
    }
}
