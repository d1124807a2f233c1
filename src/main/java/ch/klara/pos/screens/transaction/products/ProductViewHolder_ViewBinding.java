/*
 * Connects ProductViewHolder's annotated fields to views found in the inflated item, and detaches
 * them again on unbind. The constructor looks up each required view by id, casts it to the field's
 * type, and reads the article-set format string from the source view's resources. The arrow and
 * the expand area both get click listeners that call onClickInfo. Those two views are kept in
 * fields so unbind can remove their listeners. unbind clears every reference and may run only
 * once.
 */
package ch.klara.pos.screens.transaction.products;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.products.handler.CustomViewProductInfo;

public class ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private ProductViewHolder target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View view7f0a02ce;

  private View view7f0a0145;

  @UiThread
  public ProductViewHolder_ViewBinding(final ProductViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field in
    // that error.
    target.parentView = Utils.findRequiredView(source, R.id.card_view_product, "field 'parentView'");
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.productInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'productInfo'", CustomViewProductInfo.class);
    // This view backs both a field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_info_arrow, "field 'ivInfoArrow' and method 'onClickInfo'");
    target.ivInfoArrow = Utils.castView(view, R.id.iv_info_arrow, "field 'ivInfoArrow'", ImageView.class);
    view7f0a02ce = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // toggles the panel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    target.ivVariantIcon = Utils.findRequiredViewAsType(source, R.id.iv_variant_icon, "field 'ivVariantIcon'", ImageView.class);
    target.tvArticleSetIcon = Utils.findRequiredViewAsType(source, R.id.tv_article_set_icon, "field 'tvArticleSetIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_product_expand_clickable, "field 'clExpandClickable' and method 'onClickInfo'");
    target.clExpandClickable = Utils.castView(view, R.id.cl_product_expand_clickable, "field 'clExpandClickable'", ConstraintLayout.class);
    view7f0a0145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
    target.rlOverlay = Utils.findRequiredViewAsType(source, R.id.rl_product_overlay, "field 'rlOverlay'", RelativeLayout.class);
    // The string resource is resolved once here, so a later configuration change does not update
    // it for this holder.
    Context context = source.getContext();
    target.articleSetSumItems = context.getResources().getString(R.string.article_set_sum_items);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductViewHolder target = this.target;
    // Prevents a double unbind, which would otherwise dereference the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.ivThumbnail = null;
    target.productInfo = null;
    target.ivInfoArrow = null;
    target.ivVariantIcon = null;
    target.tvArticleSetIcon = null;
    target.clExpandClickable = null;
    target.rlOverlay = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // call back into the holder.
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
  }
}
