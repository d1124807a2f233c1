/*
 * Renders one parked sale as a list row showing the weekday name, the date and time, a shortened
 * note and the formatted gross cart total. A selected row is styled in white on a selected
 * background, and an unselected row in dark colors on a normal background. create() inflates the
 * row and builds the holder, whose view fields ButterKnife fills. bind() runs for each item and
 * installs click handlers that forward to an OnParkSaleItemClick listener, which setListener can
 * replace later.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ParkSaleViewModelBinder extends ItemBinder<ParkSaleModel, ParkSaleViewModelBinder.ParkSaleHolder> {

    /**
     * Keys follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, so every value
     * Calendar returns maps to a string resource.
     */
    static Map<Integer, Integer> DAY_OF_WEEKS = new HashMap<Integer, Integer>() {
        {
            put(1, R.string.sunday);
            put(2, R.string.monday);
            put(3, R.string.tuesday);
            put(4, R.string.wednesday);
            put(5, R.string.thursday);
            put(6, R.string.friday);
            put(7, R.string.saturday);
        }
    };

    private OnParkSaleItemClick listener;

    public void setListener(OnParkSaleItemClick listener) {
        this.listener = listener;
    }

    public ParkSaleViewModelBinder(OnParkSaleItemClick listener) {
        this.listener = listener;
    }

    @Override
    public ParkSaleHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new ParkSaleHolder(inflater.inflate(R.layout.item_park_sale, parent, false));
    }

    @Override
    public void bind(final ParkSaleHolder holder, final ParkSaleModel item, boolean isSelected) {
        // Uses the device's default time zone and locale, so the same stored millisecond value can
        // show a different weekday and time under other device settings.
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(item.getDate());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        // The lambdas read the listener field at click time, so a listener set after binding still
        // receives clicks, and a null listener ignores them.
        holder.root.setOnClickListener(v -> {
            if(listener != null) {
                listener.onItemClick(item);
            }
        });
        // Both branches set every color and drawable, because a recycled holder would otherwise
        // keep the look of the item it last showed.
        if(isSelected) {
            holder.root.setBackgroundResource(R.drawable.bg_retrieve_sale_selected);
            holder.ivNote.setImageResource(R.drawable.ic_park_sale_note_white);
            holder.tvWeekday.setTextColor(Color.WHITE);
            holder.tvTime.setTextColor(Color.WHITE);
            holder.tvNote.setTextColor(Color.WHITE);
            holder.tvPrice.setTextColor(Color.WHITE);
        } else {
            holder.root.setBackgroundResource(R.drawable.bg_retrieve_sale_normal);
            holder.ivNote.setImageResource(R.drawable.ic_park_sale_note_purple);
            holder.tvWeekday.setTextColor(holder.itemView.getContext().getColor(R.color.parkSale_weekday_text_color));
            holder.tvTime.setTextColor(Color.BLACK);
            holder.tvNote.setTextColor(Color.BLACK);
            holder.tvPrice.setTextColor(Color.BLACK);
        }
        holder.tvWeekday.setText(ResourceUtils.getString(DAY_OF_WEEKS.get(t.get(Calendar.DAY_OF_WEEK))));
        holder.tvTime.setText(dateFormat.format(t.getTime()));
        holder.tvNote.setText(format(item.getNote()));
        holder.tvPrice.setText(FormatCurrencyUtils.format(BigDecimalWrapper.from(item.getCart().getTotalGross())));
        holder.ivNote.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickNote(item);
            }
        });
    }

    /**
     * Notes of up to 60 characters come back unchanged. Longer notes are cut at the first space
     * past index 60, or at exactly 60 characters when there is none, and get "..." appended. For
     * example, 80 characters with spaces at 55 and 65 give the first 65 characters plus "...". A
     * space exactly at index 60 is skipped, because the loop continues while index is 60 or less.
     * A null note throws at the length check.
     */
    private String format(String note) {
        if(note.length() > 60) {
            int pos = 60;
            int index = note.indexOf(' ');
            while (index <= pos && index != -1) {
                index = note.indexOf(' ', index + 1);
            }
            if(index != -1) {
                return note.substring(0, index).concat("...");
            } else {
                return note.substring(0, 60).concat("...");
            }
        } else {
            return note;
        }
    }

    static class ParkSaleHolder extends ItemViewHolder<ParkSaleModel> {

        View root;

        @BindView(R.id.tv_retrieve_sale_weekday)
        TextView tvWeekday;

        @BindView(R.id.tv_retrieve_sale_time)
        TextView tvTime;

        @BindView(R.id.tv_retrieve_sale_note)
        TextView tvNote;

        @BindView(R.id.tv_retrieve_sale_price)
        TextView tvPrice;

        @BindView(R.id.iv_retrieve_sale_note)
        ImageView ivNote;

        public ParkSaleHolder(View itemView) {
            super(itemView);
            root = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnParkSaleItemClick {

        void onItemClick(ParkSaleModel item);

        void onClickNote(ParkSaleModel item);
    }
}
