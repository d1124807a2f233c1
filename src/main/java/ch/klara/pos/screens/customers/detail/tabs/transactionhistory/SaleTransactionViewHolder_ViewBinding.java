/*
 * ButterKnife binding for SaleTransactionViewHolder. The constructor looks up each required view
 * in the row's view and writes it into the holder's package-private fields. unbind nulls those
 * fields and detaches the holder. Every id and field here must match a @BindView declaration in
 * the holder, or the lookup fails when the row is created.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SaleTransactionViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private SaleTransactionViewHolder target;

  @UiThread
  public SaleTransactionViewHolder_ViewBinding(SaleTransactionViewHolder target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when a required view is missing or
    // has another type.
    target.tvSaleTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_date, "field 'tvSaleTransactionDate'", TextView.class);
    target.tvSaleTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_number, "field 'tvSaleTransactionNumber'", TextView.class);
    target.tvSaleTransactionSaleAgent = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_agent, "field 'tvSaleTransactionSaleAgent'", TextView.class);
    target.tvSaleTransactionSaleSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_subtotal, "field 'tvSaleTransactionSaleSubtotal'", TextView.class);
    target.tvSaleTransactionSaleDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_discount, "field 'tvSaleTransactionSaleDiscount'", TextView.class);
    target.tvSaleTransactionSaleTax = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_tax, "field 'tvSaleTransactionSaleTax'", TextView.class);
    target.tvSaleTransactionSaleTotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_total, "field 'tvSaleTransactionSaleTotal'", TextView.class);
    target.tableLayoutSaleTransactionItem = Utils.findRequiredViewAsType(source, R.id.table_layout_sale_transaction_item, "field 'tableLayoutSaleTransactionItem'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTransactionViewHolder target = this.target;
    // A second unbind on the same binding throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so a repeat call sees the
    // cleared state.
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.tvSaleTransactionDate = null;
    target.tvSaleTransactionNumber = null;
    target.tvSaleTransactionSaleAgent = null;
    target.tvSaleTransactionSaleSubtotal = null;
    target.tvSaleTransactionSaleDiscount = null;
    target.tvSaleTransactionSaleTax = null;
    target.tvSaleTransactionSaleTotal = null;
    target.tableLayoutSaleTransactionItem = null;
  }
}
