/*
 * Binds one product card in the transaction product list. setData copies the model's name, number,
 * price, variant options and icons into the views, loads the thumbnail, dims items that cannot be
 * sold and wires the card click. The info panel's expanded state and the image-failure flag are
 * stored on the ProductViewModel rather than the holder, so each bind reapplies them even when
 * views are recycled. Image-load callbacks change those flags and keep the panel open whenever
 * there is no usable image. Tapping the arrow or the expand area computes the opposite state,
 * animates the panel and reports that state to the info listener.
 */
package ch.klara.pos.screens.transaction.products;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.lib.imageloader.Base64Url;
import ch.klara.pos.screens.transaction.products.handler.CustomViewProductInfo;

public class ProductViewHolder extends BaseViewHolder<ProductViewModel> {

    /**
     * The whole card; its click is forwarded to productClickListener with the bound model and
     * position.
     */
    @BindView(R.id.card_view_product)
    View parentView;
    @BindView(R.id.thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.rl_product_info)
    CustomViewProductInfo productInfo;
    @BindView(R.id.iv_info_arrow)
    ImageView ivInfoArrow;
    @BindView(R.id.iv_variant_icon)
    ImageView ivVariantIcon;
    @BindView(R.id.tv_article_set_icon)
    TextView tvArticleSetIcon;
    @BindView(R.id.cl_product_expand_clickable)
    ConstraintLayout clExpandClickable;
    /**
     * Format string filled in by getFormattedPrice with the rounded price and the article-set item
     * count.
     */
    @BindString(R.string.article_set_sum_items)
    String articleSetSumItems;
    @BindView(R.id.rl_product_overlay)
    RelativeLayout rlOverlay;

    /**
     * Model from the most recent setData; onClickInfo reads its expanded flag to decide which way
     * to toggle.
     */
    protected ProductViewModel product;

    private OnClickProductInfoListener listener;
    private OnClickProductListener productClickListener;

    public ProductViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_transaction_product);
    }

    @Override
    public void setData(ProductViewModel data, int position) {
        product = data;
        // The arrow view is handed to productInfo on every bind, before setupImage sets the
        // panel's expand state.
        productInfo.setIvInfoArrow(ivInfoArrow);
        productInfo.setTextTitle(product.getName());
        productInfo.setTextNumber(product.getNumber());
        productInfo.setTextPrice(product.getFormattedPrice(articleSetSumItems));
        showHideVariantOptions();
        showHideVariantIcon();
        showHideArticleSetIcon();

        // Runs after the text and icons are set; it may override the panel's expand state
        // depending on whether an image is available.
        setupImage(data);
        checkSalableViolation();
        setupEditableIcons(data);
        setupOnProductClickListener(data, position);
    }

    /**
     * The lambda captures data and position at bind time, but it reads productClickListener only
     * when clicked, so a listener set after binding still receives clicks; until one is set,
     * clicks are ignored.
     */
    private void setupOnProductClickListener(ProductViewModel data, int position) {
        parentView.setOnClickListener(v -> {
            if (productClickListener != null)
                productClickListener.onProductClick(data, position);
        });
    }

    private void showHideVariantOptions() {
        // A non-zero variant id means the row is a concrete variant, so its option values are
        // formatted and shown; 0 hides the options line.
        if (product.getVariantId() != 0L) {
            productInfo.setTextVariantOptions(VariantOptionUtils.formatVariantOptionValues(product.getOptionValues()));
            productInfo.showVariantOptions(true);
        } else {
            productInfo.showVariantOptions(false);
        }
    }

    /**
     * The callbacks can fire after the synchronous branch below has run. The first failure forces
     * the panel open and hides the expand toggle, and the flag guard stops this from repeating. A
     * later success undoes it only if a failure was recorded, collapsing the panel and restoring
     * the toggle.
     */
    private void setupImage(ProductViewModel data) {
        ImageLoader.loadProductImage(product.getImageUrl(), ivThumbnail, R.drawable.all_placeholder, new ImageLoader.LoadingListener() {
            @Override
            public void onLoadFailed(Base64Url url) {
                if (!data.isImageLoadFailed()) {
                    data.setInfoExpanded(true);
                    data.setImageLoadFailed(true);
                    productInfo.setProductInfoExpand(true);
                    ViewUtils.hideViews(clExpandClickable);
                }
            }

            @Override
            public void onResourceReady(Base64Url url) {
                if (data.isImageLoadFailed()) {
                    data.setInfoExpanded(false);
                    data.setImageLoadFailed(false);
                    productInfo.setProductInfoExpand(data.isInfoExpanded());
                    ViewUtils.showViews(clExpandClickable);
                }
            }
        });

        // With no URL and no thumbnail, or after a recorded failure, the panel is forced open and
        // cannot be collapsed. Otherwise the model's own expand state is applied.
        if (isNoImage(data)) { // if image not exist
            productInfo.setProductInfoExpand(true);
            ViewUtils.hideViews(clExpandClickable);
        } else { // if image exist
            productInfo.setProductInfoExpand(data.isInfoExpanded());
            ViewUtils.showViews(clExpandClickable);
        }
    }

    private void showHideVariantIcon() {
        // The variant icon marks a parent product that has variants. A row with a non-zero variant
        // id, or a product without variants, hides it.
        if (product.getVariantId() == 0L && product.isHasVariants()) {
            ivVariantIcon.setVisibility(View.VISIBLE);
        } else {
            ivVariantIcon.setVisibility(View.GONE);
        }
    }

    private void showHideArticleSetIcon() {
        if (product.isArticleSetHeader()) {
            tvArticleSetIcon.setVisibility(View.VISIBLE);
        } else {
            tvArticleSetIcon.setVisibility(View.GONE);
        }
    }

    /**
     * && binds tighter than ||, so this means (both URL and thumbnail empty) or a failed load. For
     * example, an empty URL with a non-empty thumbnail and no failure gives false.
     */
    private boolean isNoImage(ProductViewModel data) {
        return TextUtils.isEmpty(data.getImageUrl()) && TextUtils.isEmpty(data.getThumbnail())
                || data.isImageLoadFailed();
    }

    /**
     * The overlay is fully transparent for salable items and drawn at half opacity to dim
     * unsalable ones.
     */
    private void checkSalableViolation() {
        if (product.isSalable()) {
            rlOverlay.setAlpha(0f);
        } else {
            rlOverlay.setAlpha(0.5f);
        }
    }

    /**
     * The parameter shadows the field of the same name; both refer to the model being bound.
     */
    private void setupEditableIcons(ProductViewModel product) {
        if (product.isArticleSetHeader()) {
            productInfo.showEditableIcons(false);
        } else {
            // The edit icons show when the price is exactly zero or the quantity may be
            // overwritten. Article-set headers never show them.
            boolean editable = product.getPrice().eq(BigDecimalWrapper.ZERO) || product.isOverwriteQuantity();
            productInfo.showEditableIcons(editable);
        }
    }

    public void setOnClickProductInfoListener(OnClickProductInfoListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_info_arrow, R.id.cl_product_expand_clickable})
    public void onClickInfo() {
        // The new state is the inverse of the model flag. This method does not store it on the
        // model, so the flag changes only if the listener updates it.
        boolean isExpand = !product.isInfoExpanded();
        productInfo.animExpandedProductInfo(isExpand);
        // Called without a null check, so setOnClickProductInfoListener must have been called
        // before the first tap.
        listener.onClickProductInfo(isExpand);
    }

    public void setOnProductClickListener(OnClickProductListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    public interface OnClickProductInfoListener {
        void onClickProductInfo(boolean isExpand);
    }

    public interface OnClickProductListener {
        void onProductClick(ProductViewModel product, int index);
    }
}
