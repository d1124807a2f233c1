/*
 * Wires the customer overview fragment's view fields to views found under the given root view and
 * attaches a debounced click handler to the select-customer checkbox; unbind undoes both. The
 * constructor must run once per inflated view before the fragment reads any of these fields. After
 * unbind every field is null again, and a second unbind call throws IllegalStateException.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

import com.google.android.gms.maps.MapView;

public class CustomerOverviewFragment_ViewBinding implements Unbinder {
  private CustomerOverviewFragment target;

  /**
   * Kept separately because unbind nulls the fragment's toggleSelectCustomer field before
   * detaching the listener, so this is the only reference left at that point.
   */
  private View view7f0a0125;

  public CustomerOverviewFragment_ViewBinding(final CustomerOverviewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here at bind time.
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_overview, "field 'detailLayout'", ConstraintLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_overview_customer_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_overview_customer_name, "field 'tvUserName'", TextView.class);
    target.groupSyncStatus = Utils.findRequiredViewAsType(source, R.id.group_overview_sync, "field 'groupSyncStatus'", Group.class);
    target.ivSyncIcon = Utils.findRequiredViewAsType(source, R.id.iv_overview_sync_icon, "field 'ivSyncIcon'", ImageView.class);
    target.tvSyncMessage = Utils.findRequiredViewAsType(source, R.id.tv_overview_sync_message, "field 'tvSyncMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_overview_select_customer, "field 'toggleSelectCustomer' and method 'onToggleSelectCustomerChecked'");
    target.toggleSelectCustomer = Utils.castView(view, R.id.cb_overview_select_customer, "field 'toggleSelectCustomer'", CheckBox.class);
    view7f0a0125 = view;
    // The debouncing listener collapses rapid repeated taps so the fragment's handler is not run
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a CheckBox; the click arrives after the
        // checkbox has toggled, so the handler sees the new checked state.
        target.onToggleSelectCustomerChecked(Utils.<CheckBox>castParam(p0, "doClick", 0, "onToggleSelectCustomerChecked", 0, CheckBox.class));
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView_overview_address, "field 'mapView'", MapView.class);
    target.customerContactView = Utils.findRequiredView(source, R.id.ll_customer_contact, "field 'customerContactView'");
  }

  @Override
  public void unbind() {
    CustomerOverviewFragment target = this.target;
    // Nulling target on the first call is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailLayout = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.groupSyncStatus = null;
    target.ivSyncIcon = null;
    target.tvSyncMessage = null;
    target.toggleSelectCustomer = null;
    target.mapView = null;
    target.customerContactView = null;

    view7f0a0125.setOnClickListener(null);
    view7f0a0125 = null;
  }
}
