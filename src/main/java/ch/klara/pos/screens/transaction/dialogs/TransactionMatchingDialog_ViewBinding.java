/*
 * Fills the dialog's loading view, message text and button fields from a source view, and nulls
 * them again in unbind. The one-argument form searches the window's decor view. Each lookup throws
 * if its id is missing or the view has the wrong type. No listener is attached here; the dialog
 * wires its button itself in initView.
 */
package ch.klara.pos.screens.transaction.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransactionMatchingDialog_ViewBinding implements Unbinder {
  private TransactionMatchingDialog target;

  @UiThread
  public TransactionMatchingDialog_ViewBinding(TransactionMatchingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionMatchingDialog_ViewBinding(TransactionMatchingDialog target, View source) {
    this.target = target;

    target.pbDialogTransactionMatchingLoading = Utils.findRequiredView(source, R.id.pb_dialog_transaction_matching_loading, "field 'pbDialogTransactionMatchingLoading'");
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_transaction_matching, "field 'tvDialogMessage'", TextView.class);
    target.neutralButton = Utils.findRequiredViewAsType(source, R.id.btn_dialog_transaction_matching_button, "field 'neutralButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionMatchingDialog target = this.target;
    // The first unbind clears target, so a repeated call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbDialogTransactionMatchingLoading = null;
    target.tvDialogMessage = null;
    target.neutralButton = null;
  }
}
