/*
 * Binds and clears PaymentCustomerComponent's toolbar field for ButterKnife. The constructor looks
 * the required view up by id and assigns it, and unbind nulls the field. A second unbind throws.
 */
package ch.klara.pos.screens.transaction.payment.component.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;

public class PaymentCustomerComponent_ViewBinding implements Unbinder {
  private PaymentCustomerComponent target;

  public PaymentCustomerComponent_ViewBinding(PaymentCustomerComponent target, View source) {
    this.target = target;

    target.paymentToolBar = Utils.findRequiredViewAsType(source, R.id.payment_tool_bar, "field 'paymentToolBar'", PaymentToolBar.class);
  }

  @Override
  public void unbind() {
    PaymentCustomerComponent target = this.target;
    // Clearing target on the first call makes any later call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentToolBar = null;
  }
}
