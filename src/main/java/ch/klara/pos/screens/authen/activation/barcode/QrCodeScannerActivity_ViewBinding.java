/*
 * Binds the scanner view in the activity's layout to mScannerView and clears that field again on
 * unbind; a second unbind throws IllegalStateException.
 */
package ch.klara.pos.screens.authen.activation.barcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;

public class QrCodeScannerActivity_ViewBinding implements Unbinder {
  private QrCodeScannerActivity target;

  public QrCodeScannerActivity_ViewBinding(QrCodeScannerActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeScannerActivity_ViewBinding(QrCodeScannerActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view_scanner, or if that view is not a ZXingScannerViewWrapper.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.view_scanner, "field 'mScannerView'", ZXingScannerViewWrapper.class);
  }

  @Override
  public void unbind() {
    QrCodeScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScannerView = null;
  }
}
