/*
 * Binds the fragment's views when constructed with the fragment and its root view, and attaches
 * click listeners to the back and close buttons; unbind undoes all of this. Each required lookup
 * throws if the id is missing from the layout, and the typed lookups also throw if the view has
 * the wrong class. The quoted strings name the field or method in that error message.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SaleTransactionsDetailFragment_ViewBinding implements Unbinder {
  private SaleTransactionsDetailFragment target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f0a030e;

  /**
   * Kept so unbind can detach the close button's listener.
   */
  private View view7f0a0091;

  @UiThread
  public SaleTransactionsDetailFragment_ViewBinding(
      final SaleTransactionsDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_detail_statement, "field 'tvStatement'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_detail_transaction_date, "field 'tvTransactionDate'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_detail_totalamount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransactionName = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_detail_name, "field 'tvTransactionName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sale_transaction_detail, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.pb_sale_transaction_detail, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.iv_sale_transaction_detail_back, "method 'onBackClick'");
    view7f0a030e = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so back
    // and close do not fire twice from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sale_transaction_detail_close, "method 'onCloseClick'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTransactionsDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatement = null;
    target.tvTransactionDate = null;
    target.tvTotalAmount = null;
    target.tvTransactionName = null;
    target.recyclerView = null;
    target.progressBar = null;

    // The listeners are removed so the views no longer reach the fragment through the anonymous
    // classes.
    view7f0a030e.setOnClickListener(null);
    view7f0a030e = null;
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
  }
}
