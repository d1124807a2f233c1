/*
 * Connects PaymentHistoryDialogFragment to its inflated layout. The constructor looks up the total
 * text and the recycler by id and stores them in the fragment's fields, then wires the close
 * button to onClose; unbind reverses all of it. Each required lookup throws if the view is missing
 * or has another type, and the message names the field or method.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentHistoryDialogFragment_ViewBinding implements Unbinder {
  private PaymentHistoryDialogFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View btnCloseView;

  @UiThread
  public PaymentHistoryDialogFragment_ViewBinding(PaymentHistoryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotalTextView'", TextView.class);
    target.mPaymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment, "field 'mPaymentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    btnCloseView = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first one, so rapid taps call onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryDialogFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalTextView = null;
    target.mPaymentRecyclerView = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
