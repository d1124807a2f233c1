/*
 * Binds a HeaderSearchCustomerView to its layout with Butter Knife. Four children are looked up by
 * id and stored in the view's fields. The search bar and the close button get debouncing click
 * listeners that call onClickSearchBar and onClickClose. The online label and the outer layout are
 * bound with no listener. unbind clears all four fields and both listeners, and throws if called a
 * second time.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class HeaderSearchCustomerView_ViewBinding implements Unbinder {
  private HeaderSearchCustomerView target;

  private View searchBarView;
  private View closeView;

  public HeaderSearchCustomerView_ViewBinding(HeaderSearchCustomerView target) {
    this(target, target);
  }

  public HeaderSearchCustomerView_ViewBinding(final HeaderSearchCustomerView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the inflated layout, so every one of these ids
    // must exist.
    target.tvViewHeaderSearchCustomerOnline = Utils.findRequiredViewAsType(source, R.id.tv_view_header_search_customer_online, "field 'tvViewHeaderSearchCustomerOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_header_search_customer_bar, "field 'tvSearchBar' and method 'onClickSearchBar'");
    target.tvSearchBar = Utils.castView(view, R.id.tv_view_header_search_customer_bar, "field 'tvSearchBar'", TextView.class);
    searchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view, which is the search bar itself, since this listener is set
        // only on it.
        target.onClickSearchBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_view_header_search_customer_close, "field 'btViewHeaderSearchCustomerClose' and method 'onClickClose'");
    target.btViewHeaderSearchCustomerClose = Utils.castView(view, R.id.bt_view_header_search_customer_close, "field 'btViewHeaderSearchCustomerClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // Bound as a plain View, so no cast is done and any view type fits this id.
    target.layoutViewHeaderSearchCustomer = Utils.findRequiredView(source, R.id.layout_view_header_search_customer, "field 'layoutViewHeaderSearchCustomer'");
  }

  @Override
  public void unbind() {
    HeaderSearchCustomerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewHeaderSearchCustomerOnline = null;
    target.tvSearchBar = null;
    target.btViewHeaderSearchCustomerClose = null;
    target.layoutViewHeaderSearchCustomer = null;

    // Listeners are removed through the saved views, since the target's fields were already nulled
    // above.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
