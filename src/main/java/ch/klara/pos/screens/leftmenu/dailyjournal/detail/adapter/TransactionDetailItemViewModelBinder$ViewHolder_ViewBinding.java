/*
 * Fills the seven TextView fields of a TransactionDetailItemViewModelBinder.ViewHolder from its
 * item view by id, and sets them back to null on unbind. Each lookup is required and typed, so a
 * missing id or a view that is not a TextView fails here, when the holder is built, rather than
 * later in bind.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter.TransactionDetailItemViewModelBinder.ViewHolder;

public class TransactionDetailItemViewModelBinder$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public TransactionDetailItemViewModelBinder$ViewHolder_ViewBinding(ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder and clear its fields.
    this.target = target;

    target.tvArticleNumber = Utils.findRequiredViewAsType(source, R.id.tv_article_number, "field 'tvArticleNumber'", TextView.class);
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvArticleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_article_quantity, "field 'tvArticleQuantity'", TextView.class);
    // From here on the field names drop the article prefix that the ids carry, for example tvPrice
    // is read from tv_article_price.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_article_price, "field 'tvPrice'", TextView.class);
    target.tvVat = Utils.findRequiredViewAsType(source, R.id.tv_article_vat, "field 'tvVat'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_article_discount, "field 'tvDiscount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_article_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // Only the first unbind succeeds; after it target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is released even though the local copy is still used
    // below.
    this.target = null;

    target.tvArticleNumber = null;
    target.tvArticleName = null;
    target.tvArticleQuantity = null;
    target.tvPrice = null;
    target.tvVat = null;
    target.tvDiscount = null;
    target.tvTotal = null;
  }
}
