/*
 * Adds an icon to the shared product row holder and shows it only when the bound product is not
 * salable. Tapping the icon passes that product to a listener set from outside. setData lets the
 * parent bind the row first, and then the icon is updated from the inherited product field.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.products.ProductViewHolder;
import ch.klara.pos.screens.transaction.products.ProductViewModel;

public class ProductConfirmItemHolder extends ProductViewHolder {

    @BindView(R.id.iv_unsalable_icon) ImageView ivUnsalableIcon;

    /**
     * Set this before the icon can be tapped, because the click handler calls it directly.
     */
    private OnClickUnsalableListener unSalableListener;

    public ProductConfirmItemHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void setData(ProductViewModel data, int position) {
        // The icon check reads the inherited product field, so it runs after the parent has bound
        // the row.
        super.setData(data, position);
        showHideSalableIcon();
    }

    private void showHideSalableIcon() {
        // GONE rather than INVISIBLE, so the icon takes no space on rows whose product is salable.
        if(product.isSalable()) {
            ivUnsalableIcon.setVisibility(View.GONE);
        } else {
            ivUnsalableIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickUnsalableListener(OnClickUnsalableListener unSalableListener) {
        this.unSalableListener = unSalableListener;
    }

    @OnClick(R.id.iv_unsalable_icon) public void onClickUnsalableIcon() {
        unSalableListener.onUnsalableClick(product);
    }

    public interface OnClickUnsalableListener {
        void onUnsalableClick(Product product);
    }

}
