/*
 * Connects the customer list fragment's layout to its fields. The constructor finds the
 * RecyclerView, the add button and the divider in the root view, and routes add-button clicks to
 * onAddCustomer through a debouncing listener. unbind undoes all of this.
 */
package ch.klara.pos.screens.customers.list;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View addButtonView;

  public CustomerListFragment_ViewBinding(CustomerListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_customer_list_customer, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_customer_add_customer, "field 'btAddCustomer' and method 'onAddCustomer'");
    target.btAddCustomer = Utils.castView(view, R.id.bt_customer_add_customer, "field 'btAddCustomer'", Button.class);
    addButtonView = view;
    // The debouncing listener drops clicks that follow each other in quick succession, so one tap
    // does not start the add flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCustomer(clickedView);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.v_customer_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CustomerListFragment target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btAddCustomer = null;
    target.divider = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
