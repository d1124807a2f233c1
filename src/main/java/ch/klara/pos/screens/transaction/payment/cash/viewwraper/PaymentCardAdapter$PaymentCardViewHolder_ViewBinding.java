/*
 * Wires a PaymentCardViewHolder to its layout: the constructor finds the toggleVisa view, stores
 * it as the holder's imageView and routes its debounced clicks to onButtonClick, and unbind later
 * detaches both.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewwraper;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentCardAdapter$PaymentCardViewHolder_ViewBinding implements Unbinder {
  private PaymentCardAdapter.PaymentCardViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View toggleVisaView;

  public PaymentCardAdapter$PaymentCardViewHolder_ViewBinding(final PaymentCardAdapter.PaymentCardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if toggleVisa is absent from source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.toggleVisa, "field 'imageView' and method 'onButtonClick'");
    target.imageView = Utils.castView(view, R.id.toggleVisa, "field 'imageView'", ImageView.class);
    toggleVisaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCardAdapter.PaymentCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    toggleVisaView.setOnClickListener(null);
    toggleVisaView = null;
  }
}
