/*
 * Binds and clears PaymentDiscountComponent's two toolbar fields for ButterKnife. The constructor
 * looks up the discount toolbar and the money toolbar by id as required views and assigns them.
 * unbind nulls both fields and drops the target, so a second call throws instead of running again.
 * The component's handlers use these fields only between binding and unbinding.
 */
package ch.klara.pos.screens.transaction.payment.component.totaldiscount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;

public class PaymentDiscountComponent_ViewBinding implements Unbinder {
  private PaymentDiscountComponent target;

  public PaymentDiscountComponent_ViewBinding(PaymentDiscountComponent target, View source) {
    this.target = target;

    target.paymentToolBar = Utils.findRequiredViewAsType(source, R.id.payment_tool_bar, "field 'paymentToolBar'", PaymentToolBar.class);
    target.paymentMoneyToolBar = Utils.findRequiredViewAsType(source, R.id.payment_money_tool_bar, "field 'paymentMoneyToolBar'", PaymentMoneyToolBar.class);
  }

  @Override
  public void unbind() {
    PaymentDiscountComponent target = this.target;
    // The target is cleared on the first call, so any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentToolBar = null;
    target.paymentMoneyToolBar = null;
  }
}
