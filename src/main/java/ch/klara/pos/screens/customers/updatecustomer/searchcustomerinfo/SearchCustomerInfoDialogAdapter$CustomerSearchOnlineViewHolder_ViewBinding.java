/*
 * Fills a result row holder's name and address text fields from its inflated view, and clears them
 * again on unbind.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SearchCustomerInfoDialogAdapter$CustomerSearchOnlineViewHolder_ViewBinding implements Unbinder {
  private SearchCustomerInfoDialogAdapter.CustomerSearchOnlineViewHolder target;

  public SearchCustomerInfoDialogAdapter$CustomerSearchOnlineViewHolder_ViewBinding(
      SearchCustomerInfoDialogAdapter.CustomerSearchOnlineViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the id is missing or the view has another type, and the error message
    // uses the field name given here.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tvCustomerAddress, "field 'tvCustomerAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCustomerInfoDialogAdapter.CustomerSearchOnlineViewHolder target = this.target;
    // Unbinding works only once, because target is set to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvCustomerAddress = null;
  }
}
