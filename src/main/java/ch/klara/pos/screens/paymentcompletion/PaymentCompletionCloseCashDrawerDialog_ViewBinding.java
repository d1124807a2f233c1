/*
 * Wires the close-cash-drawer dialog's two buttons to onBtnCancelClicked and onBtnIsClosedClicked.
 * No view fields are written into the dialog. The binding keeps the two buttons itself so unbind
 * can remove their listeners, and unbind may run only once.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PaymentCompletionCloseCashDrawerDialog_ViewBinding implements Unbinder {
  private PaymentCompletionCloseCashDrawerDialog target;

  private View view2131361989;

  private View view2131361990;

  /**
   * Searches from the dialog window's decor view, so the dialog's layout must be in place before
   * construction.
   */
  public PaymentCompletionCloseCashDrawerDialog_ViewBinding(
      PaymentCompletionCloseCashDrawerDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCompletionCloseCashDrawerDialog_ViewBinding(
      final PaymentCompletionCloseCashDrawerDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_dialog_payment_completion_close_cash_drawer_cancel, "method 'onBtnCancelClicked'");
    view2131361989 = view;
    // Each debounced listener lets one click through and ignores repeats until the main thread
    // runs its next queued task, so a double tap cannot dismiss and report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_payment_completion_close_cash_drawer_is_closed, "method 'onBtnIsClosedClicked'");
    view2131361990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnIsClosedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This nulls the field directly instead of through a local. A second call still throws because
    // target is checked first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
  }
}
