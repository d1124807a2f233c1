/*
 * Binds the cashView field of PaymentMoneyView to the LinearLayout with that id in the source
 * view, failing if it is missing or of another type, and nulls the field on unbind.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentMoneyView_ViewBinding implements Unbinder {
  private PaymentMoneyView target;

  public PaymentMoneyView_ViewBinding(PaymentMoneyView target, View source) {
    this.target = target;

    target.viewCashRightSide = Utils.findRequiredViewAsType(source, R.id.cashView, "field 'viewCashRightSide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentMoneyView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCashRightSide = null;
  }
}
