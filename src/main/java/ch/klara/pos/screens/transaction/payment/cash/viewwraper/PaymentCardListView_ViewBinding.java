/*
 * Fills the two view fields of PaymentCardListView from the given source view, and clears them
 * again in unbind.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentCardListView_ViewBinding implements Unbinder {
  private PaymentCardListView target;

  public PaymentCardListView_ViewBinding(PaymentCardListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or is not of the given class, so the
    // layout must contain both ids.
    target.ivGiftCard = Utils.findRequiredViewAsType(source, R.id.iv_gift_card, "field 'ivGiftCard'", ImageView.class);
    target.recyclerViewPaymentCard = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment_card, "field 'recyclerViewPaymentCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentCardListView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftCard = null;
    target.recyclerViewPaymentCard = null;
  }
}
