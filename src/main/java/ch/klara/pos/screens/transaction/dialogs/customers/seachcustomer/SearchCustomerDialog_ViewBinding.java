/*
 * Looks up each of the search dialog's views by id in a root view and assigns it to the matching
 * field; unbind sets all of them back to null. The one-argument form searches the window's decor
 * view, so the dialog's layout must already be set. Any id that is missing, or whose view is the
 * wrong widget type, raises an exception that names the field, so the layout and the field types
 * must change together. No click listeners are attached here; the dialog wires its own in
 * initView.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SearchCustomerDialog_ViewBinding implements Unbinder {
  private SearchCustomerDialog target;

  @UiThread
  public SearchCustomerDialog_ViewBinding(SearchCustomerDialog target) {
    // The decor view is the top of the window's view hierarchy, so every id in the dialog layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerDialog_ViewBinding(SearchCustomerDialog target, View source) {
    this.target = target;

    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvDialogMessage'", TextView.class);
    // The view with this id must be an EditText, or the cast fails at bind time.
    target.btnSearchPrinter = Utils.findRequiredViewAsType(source, R.id.btn_search_printer, "field 'btnSearchPrinter'", EditText.class);
    target.progressBarSearchCustomerLoading = Utils.findRequiredViewAsType(source, R.id.progressBar_search_customer_loading, "field 'progressBarSearchCustomerLoading'", ProgressBar.class);
    target.recycleViewSearchCustomerListCustomer = Utils.findRequiredViewAsType(source, R.id.recycleView_search_customer_list_customer, "field 'recycleViewSearchCustomerListCustomer'", RecyclerView.class);
    target.tvSearchCustomerNoData = Utils.findRequiredViewAsType(source, R.id.tv_search_customer_no_data, "field 'tvSearchCustomerNoData'", TextView.class);
    target.btnSearchCustomerAdd = Utils.findRequiredViewAsType(source, R.id.btn_search_customer_add, "field 'btnSearchCustomerAdd'", Button.class);
    target.tvSearchCustomerMore = Utils.findRequiredViewAsType(source, R.id.tv_search_customer_more, "field 'tvSearchCustomerMore'", TextView.class);
    target.btnSearchCustomerSkip = Utils.findRequiredViewAsType(source, R.id.btn_search_customer_skip, "field 'btnSearchCustomerSkip'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomerDialog target = this.target;
    // Stops a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;
    target.btnSearchPrinter = null;
    target.progressBarSearchCustomerLoading = null;
    target.recycleViewSearchCustomerListCustomer = null;
    target.tvSearchCustomerNoData = null;
    target.btnSearchCustomerAdd = null;
    target.tvSearchCustomerMore = null;
    target.btnSearchCustomerSkip = null;
  }
}
