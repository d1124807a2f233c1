/*
 * Wires SettingPaymentTerminalFragment to its layout. The constructor looks up four views into the
 * fragment's fields and attaches debounced click handlers for back, cancel and the terminal
 * dropdown arrow, and unbind undoes all of it. The click views are kept in private fields only so
 * unbind can detach their listeners. unbind may run once, after which the fragment's view fields
 * are null.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingPaymentTerminalFragment_ViewBinding implements Unbinder {
  private SettingPaymentTerminalFragment target;

  private View view7f0a01d1;

  private View view7f0a008a;

  private View view7f0a01e7;

  /**
   * Must run on the main thread. Every lookup is a required one, so a layout without one of these
   * ids fails here, and the description string names the field or method concerned.
   */
  @UiThread
  public SettingPaymentTerminalFragment_ViewBinding(final SettingPaymentTerminalFragment target, View source) {
    this.target = target;

    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.viewExpandSpinner = Utils.findRequiredView(source, R.id.rl_select_list_terminals, "field 'viewExpandSpinner'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_list_terminals, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectedTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_setting_selected_payment_terminal, "field 'tvSelectedTerminalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0a01d1 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onClickCancel'");
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down_spinner, "method 'onViewSpinnerTouched'");
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSpinnerTouched();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPaymentTerminalFragment target = this.target;
    // target is cleared just below, so a second unbind call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.viewExpandSpinner = null;
    target.recyclerView = null;
    target.tvSelectedTerminalName = null;

    // Removing the listeners drops the anonymous handlers that hold the fragment, so the views no
    // longer keep it reachable.
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
  }
}
