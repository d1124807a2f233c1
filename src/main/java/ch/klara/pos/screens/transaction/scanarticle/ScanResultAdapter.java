/*
 * Shows product view models as ProductViewHolder rows and sends row clicks to an optional
 * listener. Each row's expanded-info state is stored on its model in the backing data, so it
 * survives rebinding. Gift card rows also get a click guard.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import android.content.Context;
import android.view.ViewGroup;

import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.transaction.products.ProductViewHolder;
import ch.klara.pos.screens.transaction.products.ProductViewModel;

public class ScanResultAdapter extends BaseAdapter<ProductViewModel, ProductViewHolder> {

    /**
     * This may be null. The row click handler checks it on every click, so clicks are ignored
     * until a listener is set.
     */
    private OnItemClickListener<ProductViewModel> listener;

    public void setListener(OnItemClickListener<ProductViewModel> listener) {
        this.listener = listener;
    }

    public ScanResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected ProductViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new ProductViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder viewHolder, int position) {
        ProductViewModel product = getData().get(position);
        viewHolder.setData(product, position);

        // The product and position are fixed at bind time, but the listener is read only when a
        // click happens, so calling setListener after binding still takes effect.
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(product, position);
            }
        });

        viewHolder.setOnClickProductInfoListener(infoExpanded -> {
            // cache info expand event
            product.setInfoExpanded(infoExpanded);
            getData().set(position, product);
        });

        // getValue() is the receiver of equals, so an item whose article type is null fails the
        // match instead of throwing here.
        if (PaymentType.GIFT_CARD.getValue().equals(getData().get(position).getArticleType())) {
            ClickGuard.guard(viewHolder.itemView);
        }
    }

}
