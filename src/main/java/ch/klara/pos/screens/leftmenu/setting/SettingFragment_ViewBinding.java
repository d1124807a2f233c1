/*
 * Binds the settings screen's views to SettingFragment. The constructor finds each view by id,
 * casts it to its field's type, and stores it. It attaches debouncing click listeners for the
 * avatar, the hamburger button, the cash-register and delay-time option headers, and the root
 * layout. Views with listeners are also kept in private fields so unbind can detach them. unbind
 * reverses all of this and throws if called a second time.
 */
package ch.klara.pos.screens.leftmenu.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, and that null is the guard against a second
   * unbind.
   */
  private SettingFragment target;

  /**
   * This field and the four after it keep each view that got a click listener, so unbind can
   * remove exactly those listeners.
   */
  private View view7f0a01ac;

  private View view7f0a00a3;

  private View view7f0a0171;

  private View view7f0a0172;

  private View view7f0a0322;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // imageview_profile is both a field and a click target, so it is looked up once, then cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.imageview_profile, "field 'imageAvatar' and method 'onClickAvatarSaleAgent'");
    target.imageAvatar = Utils.castView(view, R.id.imageview_profile, "field 'imageAvatar'", ImageView.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatarSaleAgent();
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must declare these rows as SettingItemToggle.
    target.rlSettingAutoPrint = Utils.findRequiredViewAsType(source, R.id.rl_setting_auto_print, "field 'rlSettingAutoPrint'", SettingItemToggle.class);
    target.rlSettingPrinter = Utils.findRequiredViewAsType(source, R.id.rl_setting_printer, "field 'rlSettingPrinter'", SettingItemToggle.class);
    target.rlSettingBarcodeScanner = Utils.findRequiredViewAsType(source, R.id.rl_setting_barcode_scanner, "field 'rlSettingBarcodeScanner'", SettingItemToggle.class);
    target.rlSettingTerminal = Utils.findRequiredViewAsType(source, R.id.rl_setting_terminal, "field 'rlSettingTerminal'", SettingItemToggle.class);
    target.rlSettingLogging = Utils.findRequiredViewAsType(source, R.id.rl_setting_extended_log, "field 'rlSettingLogging'", SettingItemToggle.class);
    target.rlSettingTestMode = Utils.findRequiredViewAsType(source, R.id.rl_setting_test_mode, "field 'rlSettingTestMode'", SettingItemToggle.class);
    target.rlSettingDeactive = Utils.findRequiredViewAsType(source, R.id.rl_setting_deactive, "field 'rlSettingDeactive'", SettingItemToggle.class);
    target.rlSettingScanSound = Utils.findRequiredViewAsType(source, R.id.rl_setting_scan_sound, "field 'rlSettingScanSound'", SettingItemToggle.class);
    // These two rows are SettingItemOptions and the rest are SettingItemToggle. Changing a row's
    // type in the layout means changing the class named here as well.
    target.rlSettingCashRegister = Utils.findRequiredViewAsType(source, R.id.rl_setting_cash_register, "field 'rlSettingCashRegister'", SettingItemOptions.class);
    target.rlSettingDelayTime = Utils.findRequiredViewAsType(source, R.id.rl_setting_delay_time, "field 'rlSettingDelayTime'", SettingItemOptions.class);
    target.tvSelectedCashRegister = Utils.findRequiredViewAsType(source, R.id.tv_selected_cash_register, "field 'tvSelectedCashRegister'", TextView.class);
    target.tvSelectedDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_delay_time, "field 'tvSelectedDelayTime'", TextView.class);
    target.rlSettingReceiptText = Utils.findRequiredViewAsType(source, R.id.rl_setting_receipt_text, "field 'rlSettingReceiptText'", SettingItemToggle.class);
    target.rvCashRegister = Utils.findRequiredViewAsType(source, R.id.rv_option_cash_register, "field 'rvCashRegister'", RecyclerView.class);
    target.rvDelayTime = Utils.findRequiredViewAsType(source, R.id.rv_option_delay_time, "field 'rvDelayTime'", RecyclerView.class);
    // No cast is made for these two, so their ids may name any kind of View.
    target.viewExpandDelayTime = Utils.findRequiredView(source, R.id.cv_expand_delay_time, "field 'viewExpandDelayTime'");
    target.viewExpandCashRegister = Utils.findRequiredView(source, R.id.cv_expand_cash_register, "field 'viewExpandCashRegister'");
    view = Utils.findRequiredView(source, R.id.btn_hamburger_menu, "method 'onClickBtnHamburger'");
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnHamburger();
      }
    });
    // Clicks on the two option headers go straight to the fragment's handlers; this class changes
    // no view state itself.
    view = Utils.findRequiredView(source, R.id.fr_cash_register, "method 'onViewSpinnerCashRegister'");
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSpinnerCashRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_delay_time, "method 'onViewSpinnerDelayTime'");
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSpinnerDelayTime();
      }
    });
    // root_layout receives taps that land on no view with its own click handling, and passes them
    // to handleOutsideClick.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'handleOutsideClick'");
    view7f0a0322 = view;
    // Uses the same debouncing listener as the other click targets, so a burst of taps runs
    // handleOutsideClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleOutsideClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // throws IllegalStateException on a second call, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including views that had no listener, so none
    // stays in the fragment after unbind.
    target.imageAvatar = null;
    target.rlSettingAutoPrint = null;
    target.rlSettingPrinter = null;
    target.rlSettingBarcodeScanner = null;
    target.rlSettingTerminal = null;
    target.rlSettingLogging = null;
    target.rlSettingTestMode = null;
    target.rlSettingDeactive = null;
    target.rlSettingScanSound = null;
    target.rlSettingCashRegister = null;
    target.rlSettingDelayTime = null;
    target.tvSelectedCashRegister = null;
    target.tvSelectedDelayTime = null;
    target.rlSettingReceiptText = null;
    target.rvCashRegister = null;
    target.rvDelayTime = null;
    target.viewExpandDelayTime = null;
    target.viewExpandCashRegister = null;

    // The anonymous listeners hold target, so they are detached to stop the old views from keeping
    // the fragment reachable.
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
  }
}
