/*
 * Binds the views of one cart item row into the CartItemViewHolder's fields and clears them again.
 * The constructor looks up each view by layout id inside the row's root view and assigns it to a
 * field. unbind sets those same fields back to null and drops the held target. Lookups use
 * ButterKnife's required variants, so a row layout missing any of these ids, or holding one under
 * an incompatible class, fails at construction instead of leaving a null field. No click listeners
 * are attached here, so unbind has only fields to clear.
 */
package ch.klara.pos.screens.transaction.carts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CartItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which uses it to detect
   * a second unbind call.
   */
  private CartItemViewHolder target;

  /**
   * source is the row's inflated root, and every lookup searches its view tree. The quoted string
   * is only the field label used in the failure message.
   */
  public CartItemViewHolder_ViewBinding(CartItemViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivImage'", ImageView.class);
    target.glFooter = Utils.findRequiredViewAsType(source, R.id.guideline_footer, "field 'glFooter'", Guideline.class);
    // Looked up as a plain View with no cast, so the layout may use any view class for this id.
    // The same holds for modeBigSize, vRemoveArticle and the sales agent footer views.
    target.llQuantityContainer = Utils.findRequiredView(source, R.id.ll_quantity_container, "field 'llQuantityContainer'");
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvAmount'", TextView.class);
    target.ivSubtract = Utils.findRequiredViewAsType(source, R.id.iv_subtraction, "field 'ivSubtract'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVatInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_vat_info, "field 'tvVatInfo'", TextView.class);
    target.ivSaAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sales_agent_avatar, "field 'ivSaAvatar'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_per_unit, "field 'tvPricePerUnit'", TextView.class);
    target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.cl_cart_item_root, "field 'constraintRoot'", ConstraintLayout.class);
    target.modeBigSize = Utils.findRequiredView(source, R.id.mode_big_size, "field 'modeBigSize'");
    // Cast to CustomSwipeRevealLayout, so the layout must declare that class, or a subclass of it,
    // for this id.
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_reveal_layout, "field 'swipeRevealLayout'", CustomSwipeRevealLayout.class);
    target.btDeleteOk = Utils.findRequiredViewAsType(source, R.id.bt_delete_ok, "field 'btDeleteOk'", ImageButton.class);
    target.btDeleteCancel = Utils.findRequiredViewAsType(source, R.id.bt_delete_cancel, "field 'btDeleteCancel'", ImageButton.class);
    target.llDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_article_discount_root, "field 'llDiscountLayout'", LinearLayout.class);
    target.ivCloseDiscount = Utils.findRequiredViewAsType(source, R.id.iv_article_discount_close, "field 'ivCloseDiscount'", ImageView.class);
    target.ivEditDiscount = Utils.findRequiredViewAsType(source, R.id.iv_article_discount_edit, "field 'ivEditDiscount'", ImageView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_article_discount_value, "field 'tvDiscountValue'", TextView.class);
    target.tvAddDiscount = Utils.findRequiredViewAsType(source, R.id.tv_add_discount, "field 'tvAddDiscount'", TextView.class);
    target.vRemoveArticle = Utils.findRequiredView(source, R.id.view_remove_article, "field 'vRemoveArticle'");
    target.tvOptionValue = Utils.findRequiredViewAsType(source, R.id.tv_option_value, "field 'tvOptionValue'", TextView.class);
    target.tvGiftCardId = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_id, "field 'tvGiftCardId'", TextView.class);
    target.tvScanGiftCardId = Utils.findRequiredViewAsType(source, R.id.tv_scan_gift_card_id, "field 'tvScanGiftCardId'", TextView.class);
    target.viewAssignSalesAgent = Utils.findRequiredView(source, R.id.footer_assign_sales_agent, "field 'viewAssignSalesAgent'");
    target.ivFooterSaAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sales_agent_footer_avatar, "field 'ivFooterSaAvatar'", ImageView.class);
    target.tvFooterSaName = Utils.findRequiredViewAsType(source, R.id.tv_sales_agent_name, "field 'tvFooterSaName'", TextView.class);
    target.ivReassignSalesAgent = Utils.findRequiredView(source, R.id.iv_assign_sales_agent, "field 'ivReassignSalesAgent'");
    target.ivCloseSalesAgentFooter = Utils.findRequiredView(source, R.id.iv_close_sales_agent_footer, "field 'ivCloseSalesAgentFooter'");
  }

  @Override
  public void unbind() {
    CartItemViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later unbind.
    this.target = null;

    // Releases each view reference so the holder no longer keeps the row's views reachable through
    // these fields. Every field set in the constructor is cleared here.
    target.ivImage = null;
    target.glFooter = null;
    target.llQuantityContainer = null;
    target.ivPlus = null;
    target.tvAmount = null;
    target.ivSubtract = null;
    target.tvName = null;
    target.tvVatInfo = null;
    target.ivSaAvatar = null;
    target.tvPrice = null;
    target.tvPricePerUnit = null;
    target.constraintRoot = null;
    target.modeBigSize = null;
    target.swipeRevealLayout = null;
    target.btDeleteOk = null;
    target.btDeleteCancel = null;
    target.llDiscountLayout = null;
    target.ivCloseDiscount = null;
    target.ivEditDiscount = null;
    target.tvDiscountValue = null;
    target.tvAddDiscount = null;
    target.vRemoveArticle = null;
    target.tvOptionValue = null;
    target.tvGiftCardId = null;
    target.tvScanGiftCardId = null;
    target.viewAssignSalesAgent = null;
    target.ivFooterSaAvatar = null;
    target.tvFooterSaName = null;
    target.ivReassignSalesAgent = null;
    target.ivCloseSalesAgentFooter = null;
  }
}
