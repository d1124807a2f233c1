/*
 * Connects a FooterCustomerView to its layout with Butter Knife. The constructor looks up the OK
 * button, the cancel button and the footer layout by id and stores them in the view's fields. It
 * also sets debouncing click listeners that call onClickOk and onClickCancel. unbind undoes this
 * by clearing the fields and removing both listeners, and it may be called only once.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class FooterCustomerView_ViewBinding implements Unbinder {
  private FooterCustomerView target;

  private View btOkView;
  private View btCancelView;

  public FooterCustomerView_ViewBinding(FooterCustomerView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  public FooterCustomerView_ViewBinding(final FooterCustomerView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout lacking either button cannot be bound.
    view = Utils.findRequiredView(source, R.id.bt_view_footer_customer_ok, "field 'btOk' and method 'onClickOk'");
    target.btOk = Utils.castView(view, R.id.bt_view_footer_customer_ok, "field 'btOk'", ImageButton.class);
    // The button is kept here so unbind can still remove its listener after the target's fields
    // are nulled.
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_view_footer_customer_cancel, "field 'btCancel' and method 'onClickCancel'");
    target.btCancel = Utils.castView(view, R.id.bt_view_footer_customer_cancel, "field 'btCancel'", ImageButton.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.layoutViewFooterCustomer = Utils.findRequiredViewAsType(source, R.id.layout_view_footer_customer, "field 'layoutViewFooterCustomer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FooterCustomerView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btOk = null;
    target.btCancel = null;
    target.layoutViewFooterCustomer = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
