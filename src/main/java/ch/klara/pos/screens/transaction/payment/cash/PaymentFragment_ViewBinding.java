/*
 * Binds PaymentFragment's two toolbar fields to views found by id in the inflated layout. A
 * missing view or one of the wrong type makes findRequiredViewAsType fail, and unbind sets both
 * fields back to null.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    target.paymentToolBar = Utils.findRequiredViewAsType(source, R.id.payment_tool_bar, "field 'paymentToolBar'", PaymentToolBar.class);
    target.paymentMoneyToolBar = Utils.findRequiredViewAsType(source, R.id.payment_money_tool_bar, "field 'paymentMoneyToolBar'", PaymentMoneyToolBar.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // Unbinding works once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentToolBar = null;
    target.paymentMoneyToolBar = null;
  }
}
