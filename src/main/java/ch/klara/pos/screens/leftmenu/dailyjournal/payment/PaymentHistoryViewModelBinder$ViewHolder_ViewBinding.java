/*
 * Fills the icon, content text and amount text fields of a payment history row holder from its
 * item view, and clears them on unbind. Each lookup throws if the id is missing or the view has
 * another type, and unbind throws if it is called twice.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentHistoryViewModelBinder$ViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryViewModelBinder.ViewHolder target;

  @UiThread
  public PaymentHistoryViewModelBinder$ViewHolder_ViewBinding(
      PaymentHistoryViewModelBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivPaymentType = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'ivPaymentType'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryViewModelBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaymentType = null;
    target.tvContent = null;
    target.tvAmount = null;
  }
}
