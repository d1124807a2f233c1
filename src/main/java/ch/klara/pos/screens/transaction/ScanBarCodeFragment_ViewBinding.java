/*
 * Finds the barcode screen's input field, scanner view, labels and buttons in a given root view
 * and stores them on the fragment. Clicks on the clear, proceed, switch-camera and close controls
 * are sent to the fragment's handlers. The constructor throws if any required id is missing or has
 * the wrong type. unbind clears the fragment's fields and detaches every listener, and it throws
 * if called twice.
 */
package ch.klara.pos.screens.transaction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;

public class ScanBarCodeFragment_ViewBinding implements Unbinder {
  private ScanBarCodeFragment target;

  /**
   * view7f0a0226 and the other view fields keep the clickable views, so unbind can detach their
   * listeners.
   */
  private View view7f0a0226;

  private View view7f0a0227;

  private View view7f0a0069;

  private View view7f0a0228;

  @UiThread
  public ScanBarCodeFragment_ViewBinding(final ScanBarCodeFragment target, View source) {
    this.target = target;

    View view;
    target.edtEnterCode = Utils.findRequiredViewAsType(source, R.id.edt_fragment_scan_barcode_enter_code, "field 'edtEnterCode'", EditText.class);
    target.viewScanner = Utils.findRequiredViewAsType(source, R.id.view_scanner_fragment_scan_barcode, "field 'viewScanner'", ZXingScannerViewWrapper.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_barcode_clear_input, "field 'ivClearInput' and method 'onClearInputClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_scan_barcode_clear_input, "field 'ivClearInput'", ImageView.class);
    view7f0a0226 = view;
    // Debounced, so a quick repeat tap on clear does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_barcode_proceed_search, "field 'ivProceedSearch' and method 'onProceedSearchClicked'");
    target.ivProceedSearch = Utils.castView(view, R.id.iv_scan_barcode_proceed_search, "field 'ivProceedSearch'", ImageView.class);
    view7f0a0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedSearchClicked();
      }
    });
    target.tvTitleManually = Utils.findRequiredViewAsType(source, R.id.tv_fragment_scan_barcode_enter_code, "field 'tvTitleManually'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_fragment_scan_barcode_error_message, "field 'tvErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_fragment_scan_barcode_btn_switch_camera, "field 'btSwitchCamera' and method 'onBtnSwitchCameraClicked'");
    // btSwitchCamera is kept as a plain View, so no cast is checked.
    target.btSwitchCamera = view;
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchCameraClicked();
      }
    });
    // The close icon has a handler but no field on the fragment. Only view7f0a0228 holds it, so
    // unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_scanner_barcode_btn_close, "method 'onIvBtnCloseClicked'");
    view7f0a0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBtnCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    ScanBarCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEnterCode = null;
    target.viewScanner = null;
    target.ivClearInput = null;
    target.ivProceedSearch = null;
    target.tvTitleManually = null;
    target.tvErrorMessage = null;
    target.btSwitchCamera = null;

    view7f0a0226.setOnClickListener(null);
    view7f0a0226 = null;
    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a0228.setOnClickListener(null);
    view7f0a0228 = null;
  }
}
