/*
 * Holds one cart row's views, filled by ButterKnife, along with the model currently shown and a
 * handle to a running highlight. bindingData cancels any pending highlight and hands filling to
 * the shared CartItemBinding, which also stores the model through setItem. focusAnimation posts a
 * highlight to the row's view and keeps the handle it returns, so a later bind or focus can cancel
 * it first. CartItemBinding reads and writes the package-private view fields directly.
 */
package ch.klara.pos.screens.transaction.carts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.AnimateUtils;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ICartItemViewModel;

public class CartItemViewHolder extends RecyclerView.ViewHolder implements CartsContract.CartRecyclerView.ViewHolder {
    @BindView(R.id.cl_cart_item_root)
    ConstraintLayout constraintRoot;
    @BindView(R.id.swipe_reveal_layout)
    CustomSwipeRevealLayout swipeRevealLayout;
    @BindView(R.id.bt_delete_ok)
    ImageButton btDeleteOk;
    @BindView(R.id.bt_delete_cancel)
    ImageButton btDeleteCancel;
    @BindView(R.id.iv_product_image)
    ImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_per_unit)
    TextView tvPricePerUnit;
    @BindView(R.id.tv_quantity)
    TextView tvAmount;
    @BindView(R.id.tv_gift_card_id)
    TextView tvGiftCardId;
    @BindView(R.id.tv_product_vat_info)
    TextView tvVatInfo;
    @BindView(R.id.ll_quantity_container)
    View llQuantityContainer;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_subtraction)
    ImageView ivSubtract;
    @BindView(R.id.mode_big_size)
    View modeBigSize;
    @BindView(R.id.ll_article_discount_root)
    LinearLayout llDiscountLayout;
    @BindView(R.id.iv_article_discount_edit)
    ImageView ivEditDiscount;
    @BindView(R.id.iv_article_discount_close)
    ImageView ivCloseDiscount;
    @BindView(R.id.tv_article_discount_value)
    TextView tvDiscountValue;
    @BindView(R.id.guideline_footer)
    Guideline glFooter;
    @BindView(R.id.tv_option_value)
    TextView tvOptionValue;
    @BindView(R.id.tv_scan_gift_card_id)
    TextView tvScanGiftCardId;
    @BindView(R.id.view_remove_article)
    View vRemoveArticle;
    @BindView(R.id.tv_add_discount)
    TextView tvAddDiscount;
    @BindView(R.id.footer_assign_sales_agent)
    View viewAssignSalesAgent;
    @BindView(R.id.iv_close_sales_agent_footer)
    View ivCloseSalesAgentFooter;
    @BindView(R.id.iv_assign_sales_agent)
    View ivReassignSalesAgent;
    @BindView(R.id.tv_sales_agent_name)
    TextView tvFooterSaName;
    @BindView(R.id.iv_sales_agent_avatar)
    ImageView ivSaAvatar;
    @BindView(R.id.iv_sales_agent_footer_avatar)
    ImageView ivFooterSaAvatar;

    /**
     * Shared by every holder of the list, so binding logic and the listener live in one place.
     */
    private final CartItemBinding cartItemBinding;
    /**
     * Null until the first bindingView; the swipe listener and setStateDiscount read it through
     * getItem, so they rely on a bind having happened.
     */
    private ICartItemViewModel item;

    /**
     * A no-op placeholder, so cancelPostDelayed can be called safely before any highlight has
     * started.
     */
    private AnimateUtils.Removable removable = () -> {
    };

    CartItemViewHolder(View itemView, CartItemBinding cartItemBinding) {
        super(itemView);
        this.cartItemBinding = cartItemBinding;
        // Fills the @BindView fields from itemView. It must run in the constructor, because
        // createCartItemViewHolder uses those fields right after construction.
        ButterKnife.bind(this, itemView);
    }

    public ICartItemViewModel getItem() {
        return item;
    }

    public void setItem(ICartItemViewModel item) {
        this.item = item;
    }

    @Override
    public void bindingData(CartItemViewModel item) {
        // Cancels a highlight started for the model that last used this recycled holder before
        // showing the new one.
        removable.cancelPostDelayed();
        cartItemBinding.bindingView(this, item);
    }

    @Override
    public void focusAnimation() {
        removable.cancelPostDelayed();
        // Runs later on the UI thread through the view's message queue. The handle returned by
        // AnimateUtils.highlightItem replaces the placeholder, so the next cancel stops this
        // highlight.
        itemView.post(() -> removable = AnimateUtils.highlightItem(itemView));
    }
}
