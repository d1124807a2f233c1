/*
 * Fills the name field of a search result row holder from the row view and sets it back to null in
 * unbind. If the view with that id is missing or is not a TextView, binding throws. A second call
 * to unbind throws because target has already been cleared.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SearchCustomerAdapter$KlaraDialogSearchCustomerViewHolder_ViewBinding implements Unbinder {
  private SearchCustomerAdapter.KlaraDialogSearchCustomerViewHolder target;

  @UiThread
  public SearchCustomerAdapter$KlaraDialogSearchCustomerViewHolder_ViewBinding(
      SearchCustomerAdapter.KlaraDialogSearchCustomerViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomerAdapter.KlaraDialogSearchCustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
