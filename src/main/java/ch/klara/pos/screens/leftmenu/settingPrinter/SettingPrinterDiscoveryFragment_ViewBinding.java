/*
 * Connects the fragment's view fields and click handlers to the inflated layout for ButterKnife,
 * and undoes that in unbind. The constructor looks up each bound view in source and fails with a
 * message naming the field if a required view is missing or has the wrong type. It attaches
 * debounced listeners that call onPrinterSearch and onSkip. unbind clears those fields and
 * listeners once, and a second call throws.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingPrinterDiscoveryFragment_ViewBinding implements Unbinder {
  private SettingPrinterDiscoveryFragment target;

  private View btnSearchView;

  private View btnSearchCancelView;

  public SettingPrinterDiscoveryFragment_ViewBinding(SettingPrinterDiscoveryFragment target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_icon_printer, "field 'imageView'", ImageView.class);
    target.llPrinters = Utils.findRequiredViewAsType(source, R.id.ll_printers, "field 'llPrinters'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_printers, "field 'recyclerView'", RecyclerView.class);
    // The search button is both a field and a click target, so it is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search_printer, "field 'btnSearch' and method 'onPrinterSearch'");
    target.btnSearch = Utils.castView(view, R.id.btn_search_printer, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // does not run onPrinterSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrinterSearch();
      }
    });
    // The fragment declares progressBarSearch as a plain View, so no cast is needed.
    target.progressBarSearch = Utils.findRequiredView(source, R.id.pb_search_loading, "field 'progressBarSearch'");
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_printer_setting_fragment_message, "field 'tvDialogMessage'", TextView.class);
    // The cancel button has no field, only a click handler, so its view is kept here just to clear
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_search_printer_cancel, "method 'onSkip'");
    btnSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  public void unbind() {
    SettingPrinterDiscoveryFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llPrinters = null;
    target.recyclerView = null;
    target.btnSearch = null;
    target.progressBarSearch = null;
    target.tvDialogMessage = null;

    // Removing the listeners stops these views from holding references back to the fragment
    // through the click handlers.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSearchCancelView.setOnClickListener(null);
    btnSearchCancelView = null;
  }
}
