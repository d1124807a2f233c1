/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each id in source, assigns the fragment's
 * fields, and installs debouncing click listeners on the search and cancel buttons. Unbind clears
 * those fields and listeners, so the fragment no longer references the views.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingBarcodeScannerDiscoveryFragment_ViewBinding implements Unbinder {
  private SettingBarcodeScannerDiscoveryFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set here.
   */
  private View btnSearchView;
  private View btnSearchCancelView;

  public SettingBarcodeScannerDiscoveryFragment_ViewBinding(
      SettingBarcodeScannerDiscoveryFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from source, so a layout lacking any of these
    // views fails at bind time rather than later.
    target.dialogContent = Utils.findRequiredView(source, R.id.dialog_content, "field 'dialogContent'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_icon_printer, "field 'imageView'", ImageView.class);
    target.rvScanners = Utils.findRequiredViewAsType(source, R.id.rv_printers, "field 'rvScanners'", RecyclerView.class);
    target.llScanners = Utils.findRequiredViewAsType(source, R.id.ll_printers, "field 'llScanners'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search_printer, "field 'btnSearch' and method 'onTriggerSearchBarcodeSearch'");
    // The same view serves as the btnSearch field, cast to TextView, and as the click target that
    // starts a search.
    target.btnSearch = Utils.castView(view, R.id.btn_search_printer, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // A debouncing listener drops a click that follows too soon after another, so a double tap
    // does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTriggerSearchBarcodeSearch();
      }
    });
    target.progressBarSearch = Utils.findRequiredView(source, R.id.pb_search_loading, "field 'progressBarSearch'");
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_printer_setting_fragment_message, "field 'tvDialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_printer_cancel, "method 'onCancel'");
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SettingBarcodeScannerDiscoveryFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.loading = null;
    target.imageView = null;
    target.rvScanners = null;
    target.llScanners = null;
    target.btnSearch = null;
    target.progressBarSearch = null;
    target.tvDialogMessage = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
  }
}
