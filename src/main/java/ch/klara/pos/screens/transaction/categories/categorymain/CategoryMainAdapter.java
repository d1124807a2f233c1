/*
 * Feeds one grid RecyclerView a mixed list of header, appointment, "more" and category entries.
 * The entry's class picks its view type, the view type picks the holder, and binding casts the
 * holder to match, so getItemViewType, onCreateViewHolderFactory and onBindViewHolder must agree.
 * Clicks on every kind of entry go to the single listener set on the adapter. Category cells show
 * a title, an item count and an icon with a letter drawable.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.textdrawer.TextDrawable;
import ch.klara.pos.screens.transaction.appointment.AppointmentMoreViewHolder;
import ch.klara.pos.screens.transaction.appointment.AppointmentMoreViewModel;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewHolder;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.appointment.HeaderTitleViewHolder;
import ch.klara.pos.screens.transaction.appointment.HeaderTitleViewModel;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

public class CategoryMainAdapter extends BaseAdapter<Object, BaseViewHolder> {

    /**
     * The four type ids are only compared with each other; any entry that is not a category,
     * appointment or more entry reports TYPE_HEADER.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_APPOINTMENT = 1;
    private static final int TYPE_CATEGORY = 2;
    private static final int TYPE_APPOINTMENT_MORE = 3;

    public CategoryMainAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        // The layout manager is read here, so the RecyclerView must already hold a
        // GridLayoutManager when the adapter is built; another manager type fails the cast, and a
        // missing one skips the span setup.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Headers take the full row width
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With the fragment's four columns, a header spans 4 and every other cell
                    // spans 1, so each header starts its own row.
                    return (getItemViewType(position) == TYPE_HEADER) ?
                            layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    protected BaseViewHolder onCreateViewHolderFactory(ViewGroup viewGroup, int viewType) {

        if(viewType == TYPE_CATEGORY){
            return new CategoryViewHolder(viewGroup);
        }

        if(viewType == TYPE_APPOINTMENT){
            return new AppointmentViewHolder(viewGroup);
        }

        if (viewType == TYPE_APPOINTMENT_MORE) {
            return new AppointmentMoreViewHolder(viewGroup);
        }

        // Fallback for TYPE_HEADER and any unknown type, matching the default in getItemViewType.
        return new HeaderTitleViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Each instanceof block casts the holder to the type that onCreateViewHolderFactory built
        // for the same class, so these checks must follow getItemViewType.
        Object object = getData().get(position);

        if(object instanceof CategoryViewModel){
            CategoryViewModel model = (CategoryViewModel) object;
            ((CategoryViewHolder) viewHolder).setData(model, position);
        }

        if(object instanceof AppointmentViewModel){
            AppointmentViewModel model = (AppointmentViewModel) object;
            ((AppointmentViewHolder) viewHolder).setData(model, position);
            ((AppointmentViewHolder) viewHolder).setOnAppointmentClickListener((appointmentModel, index) ->
                    getOnItemClickListener().onItemClick(appointmentModel, index));
        }

        if (object instanceof AppointmentMoreViewModel) {
            AppointmentMoreViewModel model = (AppointmentMoreViewModel) object;
            ((AppointmentMoreViewHolder) viewHolder).setData(model, position);
            ((AppointmentMoreViewHolder) viewHolder).setOnAppointmentClickListener((appointmentMoreModel, index) ->
                    getOnItemClickListener().onItemClick(appointmentMoreModel, index));
        }

        if (object instanceof HeaderTitleViewModel) {
            HeaderTitleViewModel model = (HeaderTitleViewModel) object;
            ((HeaderTitleViewHolder) viewHolder).setData(model, position);
            ((HeaderTitleViewHolder) viewHolder).setShowAllClickListener(view -> getOnItemClickListener().onItemClick(model, 0));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first matching class wins.
        if(getData().get(position) instanceof CategoryViewModel) {
            return TYPE_CATEGORY;
        }
        if(getData().get(position) instanceof AppointmentViewModel) {
            return TYPE_APPOINTMENT;
        }
        if(getData().get(position) instanceof AppointmentMoreViewModel) {
            return TYPE_APPOINTMENT_MORE;
        }
        return TYPE_HEADER;
    }

    class CategoryViewHolder extends BaseViewHolder<CategoryViewModel>{

        @BindView(R.id.textView_title)
        TextView title;

        @BindView(R.id.textView_elemente)
        TextView element;

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        CategoryViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_transaction_category_full);
        }

        @Override
        protected void setData(CategoryViewModel categoryViewModel, int position) {
            String categoryTitle;
            // An id of 0 marks the uncategorized bucket, whose title comes from resources instead
            // of the model name.
            if (categoryViewModel.getId() != 0) {
                categoryTitle = categoryViewModel.getName();
            } else {
                categoryTitle = getContext().getString(R.string.uncategorized);
            }
            title.setText(categoryTitle);
            // Exactly one element takes the singular format; 0, 2 or more take the plural one,
            // e.g. 3 puts "3" into multi_element_format.
            if (categoryViewModel.getElement() == 1)
                element.setText(String.format(getContext().getString(R.string.item_element_format),
                        String.valueOf(categoryViewModel.getElement())));
            else
                element.setText(String.format(getContext().getString(R.string.multi_element_format),
                        String.valueOf(categoryViewModel.getElement())));

            // The letter drawable built from the title goes to ImageLoader together with the icon
            // URI.
            ImageLoader.loadCategoryFilterImage(categoryViewModel.getIconUri(), thumbnail, getCharacterDrawable(categoryTitle));

            // The listener captures this bind's model and position and is replaced on each rebind.
            itemView.setOnClickListener(v ->
                    getOnItemClickListener().onItemClick(categoryViewModel, position));
        }

    }

    /**
     * Builds a round drawable with the name's first character in bold black size-60 text on a
     * transparent background, e.g. "Drinks" gives "D"; a null or empty name gives a drawable with
     * empty text.
     */
    private Drawable getCharacterDrawable(String name) {
        String firstChar = "";
        if (name != null && !name.isEmpty()) {
            firstChar = name.substring(0, 1);
        }
        return TextDrawable.builder()
                .beginConfig()
                .bold()
                .fontSize(60)
                .textColor(Color.BLACK)
                .endConfig()
                .buildRound(firstChar, Color.TRANSPARENT);
    }

}
