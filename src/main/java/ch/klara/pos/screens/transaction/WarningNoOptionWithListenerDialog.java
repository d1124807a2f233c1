/*
 * Shows a one-button warning whose primary button first runs the caller's cancel callback and then
 * dismisses the dialog.
 */
package ch.klara.pos.screens.transaction;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.commonview.KlaraDialogNoOption;

public class WarningNoOptionWithListenerDialog extends KlaraDialogNoOption {

  private OnCancelListener listener;

  @BindView(R.id.tv_dialog_message)
  TextView tvMessage;

  public interface OnCancelListener {

    void onCancel();
  }

  public WarningNoOptionWithListenerDialog(
      Context context, String message, OnCancelListener listener) {
    super(context, message);
    this.listener = listener;
  }

  @OnClick(R.id.btn_button_bar_primary)
  public void close() {
    // The listener is called before dismiss and without a null check, so a null listener throws
    // here and the dialog stays open.
    listener.onCancel();
    dismiss();
  }
}
