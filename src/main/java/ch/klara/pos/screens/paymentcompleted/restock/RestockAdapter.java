/*
 * RecyclerView adapter for the restock list, one row per RestockViewModel. Each row shows the
 * article name, number and image, then either minus/plus buttons around a quantity (stepped by the
 * model's default quantity and capped at its maximum) or, for serial-numbered articles, a single
 * button captioned with how many serial numbers are recorded. The quantity buttons change the
 * model in place and refresh the row's text directly; taps on the quantity text or the
 * serial-number button go to the IRestockListener. The list passed in is the one returned by
 * getData, so those edits are what RestockView later reads.
 */
package ch.klara.pos.screens.paymentcompleted.restock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;

import java.util.List;

public class RestockAdapter extends RecyclerView.Adapter<RestockAdapter.RestockViewHolder> {
    /**
     * Shared with the caller and never copied, so in-place edits to its models are visible through
     * getData.
     */
    private final List<RestockViewModel> items;
    private IRestockListener listener;

    public RestockAdapter(List<RestockViewModel> items) {
        this.items = items;
    }

    @Override
    public RestockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_restock, parent, false);
        return new RestockViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RestockViewHolder holder, int position) {
        final RestockViewModel restockViewModel = items.get(position);
        holder.tvTitle.setText(restockViewModel.getArticleName());
        holder.tvArticleCode.setText(restockViewModel.getArticleNumber());
        ImageLoader.loadCartItemImage(restockViewModel.getImageUrl(), holder.ivArticleImage, R.drawable.all_placeholder);

        // The type is matched ignoring case; any other value, including null, gets the quantity
        // controls. Rows are recycled, so each branch sets the visibility of all four controls.
        if ("SERIAL_NUMBER".equalsIgnoreCase(restockViewModel.getInventoryNumberType())) {
            showRestockSerialNumberButton(holder, restockViewModel, position);
        } else {
            showRestockActions(holder, restockViewModel, position);
        }
    }

    private void showRestockActions(RestockViewHolder holder, RestockViewModel restockViewModel, int position) {
        holder.tvRestockMinus.setVisibility(View.VISIBLE);
        holder.tvRestockPlus.setVisibility(View.VISIBLE);
        holder.tvRestockNum.setVisibility(View.VISIBLE);
        holder.buttonRestockInventorySerialNumber.setVisibility(View.GONE);

        updateRestockNum(holder, restockViewModel);

        // At zero nothing changes. Below one step it drops to zero, otherwise it subtracts one
        // step; for a step of 5, quantity 3 becomes 0 and 12 becomes 7.
        holder.tvRestockMinus.setOnClickListener(v -> {
            if (restockViewModel.getQuantity().eq(0.0)) {
                return;
            }
            if (restockViewModel.getQuantity().lt(restockViewModel.getDefaultQuantity())) {
                restockViewModel.setQuantity(BigDecimalWrapper.ZERO);
            } else {
                restockViewModel.setQuantity(restockViewModel.getQuantity().minus(restockViewModel.getDefaultQuantity()));
            }
            // The row's text is updated in place without notifying the adapter, since only this
            // model changed.
            updateRestockNum(holder, restockViewModel);
        });

        // At the maximum nothing changes. Otherwise it adds one step and clamps to the maximum;
        // with step 5 and maximum 12, quantity 10 becomes 15 and is then set to 12.
        holder.tvRestockPlus.setOnClickListener(v -> {
            if (restockViewModel.getQuantity().eq(restockViewModel.getMaxQuantity())) {
                return;
            }
            restockViewModel.setQuantity(restockViewModel.getQuantity().plus(restockViewModel.getDefaultQuantity()));
            if (restockViewModel.getQuantity().gt(restockViewModel.getMaxQuantity())) {
                restockViewModel.setQuantity(restockViewModel.getMaxQuantity());
            }
            updateRestockNum(holder, restockViewModel);
        });

        // Uses the listener at tap time, so setListener must have been called before any row is
        // tapped.
        holder.tvRestockNum.setOnClickListener(v -> listener.onNumClick(restockViewModel, position));
    }

    private void showRestockSerialNumberButton(RestockViewHolder holder, RestockViewModel restockViewModel, int position) {
        holder.tvRestockMinus.setVisibility(View.GONE);
        holder.tvRestockPlus.setVisibility(View.GONE);
        holder.tvRestockNum.setVisibility(View.GONE);
        holder.buttonRestockInventorySerialNumber.setVisibility(View.VISIBLE);

        // The first placeholder gets the number of recorded serial numbers, 0 when the list is
        // null, and the second the formatted maximum quantity.
        String caption = ResourceUtils.getString(R.string.button_restock_inventory_serial_number, restockViewModel.getSerialNumbers() == null ? 0 : restockViewModel.getSerialNumbers().size(), FormatQuantityUtils.formatQuantity(restockViewModel.getMaxQuantity()));
        holder.buttonRestockInventorySerialNumber.setText(caption);
        holder.buttonRestockInventorySerialNumber.setOnClickListener(v -> this.listener.onButtonRestockInventorySerialNumberClick(restockViewModel, position));

        ClickGuard.guard(holder.buttonRestockInventorySerialNumber);
    }

    private void handleButtonRestockInventorySerialNumberBehavior(RestockViewModel restockViewModel, int position) {
    }


    private void updateRestockNum(RestockViewHolder holder, RestockViewModel restockViewModel) {
        holder.tvRestockNum.setText(FormatQuantityUtils.formatQuantity(restockViewModel.getQuantity()));
    }

    public List<RestockViewModel> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setListener(IRestockListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each row's views once so that binding does not repeat findViewById.
     */
    static class RestockViewHolder extends RecyclerView.ViewHolder {

        final ImageView tvRestockMinus;
        final ImageView tvRestockPlus;
        final TextView tvRestockNum;
        final TextView tvTitle;
        final TextView tvArticleCode;
        final ImageView ivArticleImage;
        final Button buttonRestockInventorySerialNumber;

        RestockViewHolder(View itemView) {
            super(itemView);
            tvRestockMinus = itemView.findViewById(R.id.iv_restock_minus);
            tvRestockPlus = itemView.findViewById(R.id.iv_restock_plus);
            tvRestockNum = itemView.findViewById(R.id.tv_restock_num);
            tvTitle = itemView.findViewById(R.id.textView_title);
            tvArticleCode = itemView.findViewById(R.id.textView_article_code);
            ivArticleImage = itemView.findViewById(R.id.iv_article_image);
            buttonRestockInventorySerialNumber = itemView.findViewById(R.id.button_restock_inventory_serial_number);
        }
    }

}
