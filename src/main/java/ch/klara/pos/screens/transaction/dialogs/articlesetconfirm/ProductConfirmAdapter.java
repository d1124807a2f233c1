/*
 * Fills ProductConfirmItemHolder rows from the ProductViewModel list held by BaseAdapter. Each
 * bind passes the item and its position to the holder. It also wires an info toggle that records
 * the expanded state on the model and attaches the single unsalable-click listener stored on the
 * adapter.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.screens.transaction.products.ProductViewModel;

public class ProductConfirmAdapter extends BaseAdapter<ProductViewModel, ProductConfirmItemHolder> {

    private ProductConfirmItemHolder.OnClickUnsalableListener unsalableListener;

    /**
     * Only rows bound after this call get the new listener; rows already on screen keep the old
     * one until they are rebound.
     */
    public void setUnsalableListener(ProductConfirmItemHolder.OnClickUnsalableListener unsalableListener) {
        this.unsalableListener = unsalableListener;
    }

    public ProductConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    protected ProductConfirmItemHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new ProductConfirmItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductConfirmItemHolder viewHolder, int position) {
        ProductViewModel product = getData().get(position);
        viewHolder.setData(product, position);
        // The expanded flag is stored on the model object, not on the recycled holder, so it stays
        // with the item.
        viewHolder.setOnClickProductInfoListener(value-> {
            product.setInfoExpanded(value);
            getData().set(position, product);
        });
        viewHolder.setOnClickUnsalableListener(unsalableListener);
    }
}
