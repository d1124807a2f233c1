/*
 * Binds SpinnerCardTypeViewHolder to its views with ButterKnife. The constructor finds four
 * required views, stores them in the holder's fields, and sends header-row clicks to
 * onViewSpinnerTouched. unbind clears those fields and removes the click listener.
 */
package ch.klara.pos.screens.paymentcompletion.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SpinnerCardTypeViewHolder_ViewBinding implements Unbinder {
  private SpinnerCardTypeViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View viewRlPaymentCardType;

  public SpinnerCardTypeViewHolder_ViewBinding(SpinnerCardTypeViewHolder target, View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.cardViewPaymentCardType = Utils.findRequiredView(source, R.id.cardView_payment_card_type, "field 'cardViewPaymentCardType'");
    target.textViewPaymentCardType = Utils.findRequiredViewAsType(source, R.id.tv_payment_card_type, "field 'textViewPaymentCardType'", TextView.class);
    target.recyclerViewPaymentCardType = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment_card_type, "field 'recyclerViewPaymentCardType'", RecyclerView.class);
    viewRlPaymentCardType = Utils.findRequiredView(source, R.id.rl_payment_card_type, "method 'onViewSpinnerTouched'");
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not toggle the list twice.
    viewRlPaymentCardType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSpinnerTouched();
      }
    });
  }

  @Override
  public void unbind() {
    SpinnerCardTypeViewHolder target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.cardViewPaymentCardType = null;
    target.textViewPaymentCardType = null;
    target.recyclerViewPaymentCardType = null;

    viewRlPaymentCardType.setOnClickListener(null);
    viewRlPaymentCardType = null;
  }
}
