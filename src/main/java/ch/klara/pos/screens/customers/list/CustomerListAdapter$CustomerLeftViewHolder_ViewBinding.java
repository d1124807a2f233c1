/*
 * Connects a customer list row's views to its holder. The constructor finds the name text, the
 * avatar image and the sync-status icon inside the row view and stores them on the holder's
 * fields. unbind clears those fields and the target, so the holder no longer refers to the row's
 * views.
 */
package ch.klara.pos.screens.customers.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomerListAdapter$CustomerLeftViewHolder_ViewBinding implements Unbinder {
  private CustomerListAdapter.CustomerLeftViewHolder target;

  public CustomerListAdapter$CustomerLeftViewHolder_ViewBinding(
      CustomerListAdapter.CustomerLeftViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.imgItemCustomerSyncStatus = Utils.findRequiredViewAsType(source, R.id.img_item_customer_sync_status, "field 'imgItemCustomerSyncStatus'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CustomerListAdapter.CustomerLeftViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAvatar = null;
    target.imgItemCustomerSyncStatus = null;
  }
}
