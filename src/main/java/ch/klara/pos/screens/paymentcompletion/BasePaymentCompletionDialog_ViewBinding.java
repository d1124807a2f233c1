/*
 * Connects a BasePaymentCompletionDialog to its layout. The constructor looks up the loading view,
 * message text, card icon and cancel button under the given root, writes them into the dialog's
 * package-private fields and wires the cancel button to onClickCancel. unbind reverses this once,
 * clearing the fields and the click listener; a second call throws.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class BasePaymentCompletionDialog_ViewBinding implements Unbinder {
  private BasePaymentCompletionDialog target;

  private View view2131361988;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content must already
   * be set when this runs.
   */
  public BasePaymentCompletionDialog_ViewBinding(BasePaymentCompletionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasePaymentCompletionDialog_ViewBinding(final BasePaymentCompletionDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here rather than later with a null field.
    target.pbDialogPaymentCompletionLoading = Utils.findRequiredView(source, R.id.pb_dialog_payment_completion_loading_card, "field 'pbDialogPaymentCompletionLoading'");
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_completion_msg_wait_terminal_proceed_payment, "field 'tvDialogMessage'", TextView.class);
    target.icDialogPaymentCompletionCreditCard = Utils.findRequiredViewAsType(source, R.id.ic_dialog_payment_completion_credit_card, "field 'icDialogPaymentCompletionCreditCard'", ImageView.class);
    // The button is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_dialog_payment_completion_cancel, "method 'onClickCancel'");
    view2131361988 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread runs its
    // next queued task, so a fast double tap calls onClickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancel(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BasePaymentCompletionDialog target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbDialogPaymentCompletionLoading = null;
    target.tvDialogMessage = null;
    target.icDialogPaymentCompletionCreditCard = null;

    view2131361988.setOnClickListener(null);
    view2131361988 = null;
  }
}
