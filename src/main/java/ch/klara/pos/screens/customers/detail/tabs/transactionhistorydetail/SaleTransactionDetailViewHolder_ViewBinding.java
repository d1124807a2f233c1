/*
 * Connects the seven TextView fields of SaleTransactionDetailViewHolder to views inside a row
 * through ButterKnife. The constructor looks each view up by id and casts it. unbind clears them
 * again so the holder stops referencing the views.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SaleTransactionDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. It serves as the marker that unbind
   * has not run yet.
   */
  private SaleTransactionDetailViewHolder target;

  public SaleTransactionDetailViewHolder_ViewBinding(SaleTransactionDetailViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tvArticleNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_number, "field 'tvArticleNumber'", TextView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_name, "field 'tvArticleName'", TextView.class);
    target.tvArticleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_quantity, "field 'tvArticleQuantity'", TextView.class);
    target.tvArticlePrice = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_price, "field 'tvArticlePrice'", TextView.class);
    target.getTvArticleVAT = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_vat, "field 'getTvArticleVAT'", TextView.class);
    target.tvArticleDiscount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_discount, "field 'tvArticleDiscount'", TextView.class);
    target.tvArticleTotal = Utils.findRequiredViewAsType(source, R.id.tv_transaction_detail_article_total, "field 'tvArticleTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleTransactionDetailViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even partial cleanup marks the binding
    // as spent.
    this.target = null;

    // Nulling each view field releases the row's views from the holder.
    target.tvArticleNumber = null;
    target.tvArticleName = null;
    target.tvArticleQuantity = null;
    target.tvArticlePrice = null;
    target.getTvArticleVAT = null;
    target.tvArticleDiscount = null;
    target.tvArticleTotal = null;
  }
}
