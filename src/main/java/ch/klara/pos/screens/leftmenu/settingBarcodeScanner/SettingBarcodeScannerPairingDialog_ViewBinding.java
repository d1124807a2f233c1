/*
 * Binds the pairing dialog's message view and cancel button, and clears them again on unbind.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingBarcodeScannerPairingDialog_ViewBinding implements Unbinder {
  private SettingBarcodeScannerPairingDialog target;

  private View cancelButtonView;

  public SettingBarcodeScannerPairingDialog_ViewBinding(
      SettingBarcodeScannerPairingDialog target) {
    // Without a source view, the dialog window's decor view is searched, so the dialog's content
    // must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingBarcodeScannerPairingDialog_ViewBinding(SettingBarcodeScannerPairingDialog target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'messageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_paring_cancel, "method 'onClickBtnCancel'");
    cancelButtonView = view;
    // Debounced, so a quick second tap does not call onClickBtnCancel again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SettingBarcodeScannerPairingDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
