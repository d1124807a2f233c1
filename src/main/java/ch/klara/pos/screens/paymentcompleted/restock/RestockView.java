/*
 * A linear layout that shows the restock list for a completed payment. It builds a RestockAdapter
 * over models mapped from RestockViewData; quantity taps open an override dialog whose saved value
 * is written into the model and redrawn, while serial-number taps are passed to the outer
 * RestockViewListener. updateItem merges serial numbers chosen elsewhere back into the matching
 * row, and getRestockTransactions returns the same models, including all edits, to the caller.
 */
package ch.klara.pos.screens.paymentcompleted.restock;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.paymentcompleted.overriderestockquantity.OverrideRestockQuantityDialog;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

public class RestockView extends LinearLayout {

    private RestockViewListener listener;
    private RestockAdapter adapter;

    /**
     * Builds no UI, so the adapter stays null until initUI runs.
     */
    public RestockView(Context context) {
        super(context);
    }

    public void setListener(RestockViewListener listener) {
        this.listener = listener;
    }

    public RestockView(Context context, RestockViewData data) {
        super(context);
        initUI(context, data);
    }

    /**
     * Inflates into this view, keeps the adapter for later updates and routes its row callbacks to
     * the dialog or the outer listener.
     */
    public void initUI(Context context, RestockViewData data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_payment_restock, this, true);
        RecyclerView rvItem = findViewById(R.id.rv_restock_item);
        adapter = new RestockAdapter(data.getRestockViewModel());
        adapter.setListener(new IRestockListener() {
            @Override
            public void onNumClick(RestockViewModel model, int position) {
                showQuantityNumPadDialog(model, position);
            }

            @Override
            public void onButtonRestockInventorySerialNumberClick(RestockViewModel model, int position) {
                // The outer listener must be set through setListener before a serial-number button
                // is tapped.
                RestockView.this.listener.showSerialNumberDialog(model);
            }
        });
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItem.setAdapter(adapter);
    }

    private void showQuantityNumPadDialog(RestockViewModel restock, int position) {
        OverrideRestockQuantityDialog dialog = new OverrideRestockQuantityDialog(getContext(), restock, position);
        dialog.setInteractionListener(new OverrideRestockQuantityDialog.Listener() {
            @Override
            public void onSaveQuantity(RestockViewModel item, int position, BigDecimalWrapper newQuantity) {
                saveQuantity(item, position, newQuantity);
            }

            @Override
            public void onCancelOverwritingQuantity() {}
        });
        dialog.show();
    }


    /**
     * Writes the value into the model, then notifies the row's position so it rebinds and shows
     * the new quantity.
     */
    private void saveQuantity(RestockViewModel items, int position, BigDecimalWrapper newRestockValue) {
        items.setQuantity(newRestockValue);
        adapter.notifyItemChanged(position);
    }

    public List<RestockViewModel> getRestockTransactions() {
        // Before initUI there is no adapter, so an empty list is returned.
        if (adapter == null) {
            return Collections.emptyList();
        }
        return adapter.getData();
    }

    public void updateItem(final RestockViewModel model) {
        // Unlike getRestockTransactions, this reads the adapter before any check, so initUI must
        // have run.
        final List<RestockViewModel> restockItems = adapter.getData();
        if (model.getSerialNumbers() == null) {
            return;
        }
        // The first row whose article id is equal under == and whose variant id is equal under
        // Objects.equals (two nulls match) takes the serial numbers, and its quantity becomes
        // their count: three serial numbers give a quantity of 3.
        IntStream.range(0, restockItems.size())
                .filter(i -> model.getArticleId() == restockItems.get(i).getArticleId() && Objects.equals(model.getVariantId(), restockItems.get(i).getVariantId()))
                .findFirst()
                .ifPresent(index -> {
                    restockItems.get(index).setSerialNumbers(model.getSerialNumbers());
                    restockItems.get(index).setQuantity(BigDecimalWrapper.from(model.getSerialNumbers().size()));
                    adapter.notifyItemChanged(index);
                });
    }

    public interface RestockViewListener {
      void showSerialNumberDialog(RestockViewModel model);
    }
}
