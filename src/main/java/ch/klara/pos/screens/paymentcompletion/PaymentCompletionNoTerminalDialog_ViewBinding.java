/*
 * Finds the currency text, total-gross text and button bar in the no-terminal dialog's layout and
 * assigns them to its fields. No clicks are wired here, since the dialog sets the button bar's
 * listeners itself in initView. unbind nulls the three fields once and throws on a repeat call.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

public class PaymentCompletionNoTerminalDialog_ViewBinding implements Unbinder {
  private PaymentCompletionNoTerminalDialog target;

  public PaymentCompletionNoTerminalDialog_ViewBinding(
      PaymentCompletionNoTerminalDialog target) {
    // The decor view must already contain the dialog's content, or findRequiredViewAsType below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCompletionNoTerminalDialog_ViewBinding(
      PaymentCompletionNoTerminalDialog target, View source) {
    this.target = target;

    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_completion_no_terminal_currency, "field 'tvCurrency'", TextView.class);
    target.tvTotalGross = Utils.findRequiredViewAsType(source, R.id.tv_dialog_payment_completion_no_terminal_total_gross, "field 'tvTotalGross'", TextView.class);
    // findRequiredViewAsType also checks the view's class, so a layout with another view type
    // under this id fails here with an exception naming the field.
    target.customKlaraButtonBar = Utils.findRequiredViewAsType(source, R.id.cl_root_klara_button_bar, "field 'customKlaraButtonBar'", CustomKlaraButtonBar.class);
  }

  @Override
  public void unbind() {
    PaymentCompletionNoTerminalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrency = null;
    target.tvTotalGross = null;
    target.customKlaraButtonBar = null;
  }
}
