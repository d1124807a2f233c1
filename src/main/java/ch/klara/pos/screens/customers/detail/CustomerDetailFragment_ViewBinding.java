/*
 * Connects CustomerDetailFragment's views and click handlers with ButterKnife, and unbind undoes
 * it. The constructor looks up each view in the inflated layout and fills the fragment's three
 * view fields. It keeps every clickable view in its own field and attaches a debounced listener
 * that calls the fragment's matching method. unbind must run once after the view is gone: it
 * clears the fragment's fields and detaches each listener.
 */
package ch.klara.pos.screens.customers.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CustomerDetailFragment target;

  private View view2131362846;

  private View view2131362483;

  private View view2131362482;

  private View view2131362847;

  private View view2131362481;

  @UiThread
  public CustomerDetailFragment_ViewBinding(final CustomerDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed id is caught as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.radioButton_customer_detail_overview, "field 'rbOverview' and method 'onTabSelected'");
    target.rbOverview = Utils.castView(view, R.id.radioButton_customer_detail_overview, "field 'rbOverview'", RadioButton.class);
    view2131362846 = view;
    // Both radio buttons go to onTabSelected, and castParam passes the clicked view as a
    // RadioButton so the method can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(Utils.castParam(p0, "doClick", 0, "onTabSelected", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_detail_edit, "field 'ivEditCustomer' and method 'onEditCustomerClicked'");
    target.ivEditCustomer = Utils.castView(view, R.id.iv_customer_detail_edit, "field 'ivEditCustomer'", ImageView.class);
    view2131362483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCustomerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_detail_confirm, "field 'ivConfirm' and method 'onClickConfirmReassign'");
    target.ivConfirm = Utils.castView(view, R.id.iv_customer_detail_confirm, "field 'ivConfirm'", ImageView.class);
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmReassign();
      }
    });
    // The transactions button and the close icon have only click handlers, no fragment field, so
    // only this class holds them for unbind.
    view = Utils.findRequiredView(source, R.id.radioButton_customer_detail_transactions, "method 'onTabSelected'");
    view2131362847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabSelected(Utils.castParam(p0, "doClick", 0, "onTabSelected", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_detail_close, "method 'onClickCloseCustomer'");
    view2131362481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseCustomer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOverview = null;
    target.ivEditCustomer = null;
    target.ivConfirm = null;

    view2131362846.setOnClickListener(null);
    view2131362846 = null;
    view2131362483.setOnClickListener(null);
    view2131362483 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131362847.setOnClickListener(null);
    view2131362847 = null;
    view2131362481.setOnClickListener(null);
    view2131362481 = null;
  }
}
