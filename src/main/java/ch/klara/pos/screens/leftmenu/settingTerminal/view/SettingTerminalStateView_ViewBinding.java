/*
 * Connects SettingTerminalStateView to its layout. The constructor looks up the required views
 * into the view's fields; for the interactive ones it also keeps the view in a private field and
 * installs a listener that forwards to the matching handler. Submit, retry, the two IP-address
 * guides, the eleven numpad keys, delete and clear use debounced click listeners, while the input
 * mode toggle reports every checked change. unbind may run once; it nulls the view's fields and
 * detaches every listener.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

/**
 * Holds the target only between construction and unbind. The private View fields exist so that
 * unbind can reach the listened-to views again.
 */
public class SettingTerminalStateView_ViewBinding implements Unbinder {
  private SettingTerminalStateView target;

  private View view7f0a0097;

  private View view7f0a03c4;

  private View view7f0a022f;

  private View view7f0a00c3;

  private View view7f0a00a6;

  private View view7f0a00a9;

  private View view7f0a00aa;

  private View view7f0a00ab;

  private View view7f0a00ac;

  private View view7f0a00ad;

  private View view7f0a00ae;

  private View view7f0a00af;

  private View view7f0a00b0;

  private View view7f0a00a7;

  private View view7f0a00a8;

  private View view7f0a0207;

  private View view7f0a03fe;

  private View view7f0a04a8;

  @UiThread
  public SettingTerminalStateView_ViewBinding(final SettingTerminalStateView target, View source) {
    this.target = target;

    View view;
    target.selectTerminalsDropdownView = Utils.findRequiredViewAsType(source, R.id.rl_setting_terminal_select, "field 'selectTerminalsDropdownView'", RelativeLayout.class);
    // One view serves both as the btnSubmit field and as the click source for onClickSubmitButton.
    view = Utils.findRequiredView(source, R.id.btn_dialog_setting_terminal_submit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    // castView checks that the found view is an ImageView before it is stored in btnSubmit.
    target.btnSubmit = Utils.castView(view, R.id.btn_dialog_setting_terminal_submit, "field 'btnSubmit'", ImageView.class);
    view7f0a0097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    target.etInputTerminalId = Utils.findRequiredViewAsType(source, R.id.et_setting_terminal_input_id, "field 'etInputTerminalId'", EditText.class);
    target.progressBar = Utils.findRequiredView(source, R.id.pb_setting_select_terminal, "field 'progressBar'");
    target.inputModeSelectorView = Utils.findRequiredViewAsType(source, R.id.rl_payment_terminal_input_mode, "field 'inputModeSelectorView'", LinearLayout.class);
    // The toggle's handler is a checked-change listener, not a click listener. It runs on every
    // change of state, whether from a tap or from setChecked in code, and it is not debounced.
    view = Utils.findRequiredView(source, R.id.toggleButton_setting_terminal_input_mode, "field 'toggleInputMode' and method 'onInputModeChange'");
    target.toggleInputMode = Utils.castView(view, R.id.toggleButton_setting_terminal_input_mode, "field 'toggleInputMode'", ToggleButton.class);
    view7f0a03c4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state, passed straight to onInputModeChange.
        target.onInputModeChange(p1);
      }
    });
    // This guide icon and the guide text bound near the end both call onClickIpAddressGuide.
    view = Utils.findRequiredView(source, R.id.iv_terminal_setting_ip_address_guide, "field 'ivIpGuide' and method 'onClickIpAddressGuide'");
    target.ivIpGuide = Utils.castView(view, R.id.iv_terminal_setting_ip_address_guide, "field 'ivIpGuide'", ImageView.class);
    view7f0a022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIpAddressGuide();
      }
    });
    // ivBack, numpad and layoutInfo are bound as fields only; no handler is attached to them here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_setting_terminal_back, "field 'ivBack'", ImageView.class);
    target.numpad = Utils.findRequiredView(source, R.id.number_pad_view_light, "field 'numpad'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.rl_payment_terminal_info, "field 'layoutInfo'");
    target.textInput = Utils.findRequiredViewAsType(source, R.id.et_setting_terminal_show_ip, "field 'textInput'", EditText.class);
    // findRequiredViewAsType fails if the view at this id is not a CustomKlaraButtonBar.
    target.klaraButtonBar = Utils.findRequiredViewAsType(source, R.id.cl_root_klara_button_bar, "field 'klaraButtonBar'", CustomKlaraButtonBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_setting_terminal_status, "field 'tvStatus'", TextView.class);
    target.tvMprimesNotice = Utils.findRequiredViewAsType(source, R.id.tv_setting_terminal_mprimes_notice, "field 'tvMprimesNotice'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_setting_terminal_msg, "field 'tvMessage'", TextView.class);
    target.tvSelectedTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_setting_selected_payment_terminal, "field 'tvSelectedTerminalName'", TextView.class);
    // Retry is stored as a TextView field and also forwards its clicks to onClickRetryButton.
    view = Utils.findRequiredView(source, R.id.btn_setting_terminal_retry, "field 'btnRetry' and method 'onClickRetryButton'");
    target.btnRetry = Utils.castView(view, R.id.btn_setting_terminal_retry, "field 'btnRetry'", TextView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryButton();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_list_terminals, "field 'recyclerView'", RecyclerView.class);
    // All eleven keys share onClickNumber and pass the clicked view, so the handler must tell the
    // keys apart by that view. Each key's private field is used only to detach its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_n1, "method 'onClickNumber'");
    view7f0a00a6 = view;
    // The debounce applies to the numpad keys too, so a key tapped too soon after another click is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n2, "method 'onClickNumber'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n3, "method 'onClickNumber'");
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n4, "method 'onClickNumber'");
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n5, "method 'onClickNumber'");
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n6, "method 'onClickNumber'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n7, "method 'onClickNumber'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n8, "method 'onClickNumber'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n9, "method 'onClickNumber'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    // btn_n10 and btn_n11 also go to onClickNumber, like btn_n1 to btn_n9.
    view = Utils.findRequiredView(source, R.id.btn_n10, "method 'onClickNumber'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_n11, "method 'onClickNumber'");
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(p0);
      }
    });
    // Delete and clear also receive the clicked view, each through its own handler.
    view = Utils.findRequiredView(source, R.id.iv_numpad_delete, "method 'onClickDelete'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    // Debounced like the keys, so a quick second clear tap is dropped.
    view = Utils.findRequiredView(source, R.id.tv_clear_text_btn, "method 'onClickClear'");
    view7f0a03fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear(p0);
      }
    });
    // The second route to onClickIpAddressGuide; this view has no field on the target.
    view = Utils.findRequiredView(source, R.id.tv_setting_terminal_ip_address_guide, "method 'onClickIpAddressGuide'");
    view7f0a04a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIpAddressGuide();
      }
    });
  }

  /**
   * Subclasses overriding this must call it. It fails if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingTerminalStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    // Nulling the view's fields drops its references to the layout, so using any of them after
    // unbind gives a NullPointerException.
    target.selectTerminalsDropdownView = null;
    target.btnSubmit = null;
    target.etInputTerminalId = null;
    target.progressBar = null;
    target.inputModeSelectorView = null;
    target.toggleInputMode = null;
    target.ivIpGuide = null;
    target.ivBack = null;
    target.numpad = null;
    target.layoutInfo = null;
    target.textInput = null;
    target.klaraButtonBar = null;
    target.tvStatus = null;
    target.tvMprimesNotice = null;
    target.tvMessage = null;
    target.tvSelectedTerminalName = null;
    target.btnRetry = null;
    target.recyclerView = null;

    // Each listener is removed and its view field cleared, in the order they were set. The
    // toggle's listener was set through CompoundButton, so it is removed the same way, with a null
    // checked-change listener.
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    ((CompoundButton) view7f0a03c4).setOnCheckedChangeListener(null);
    view7f0a03c4 = null;
    view7f0a022f.setOnClickListener(null);
    view7f0a022f = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a03fe.setOnClickListener(null);
    view7f0a03fe = null;
    // After this last view the binding holds no views and no target.
    view7f0a04a8.setOnClickListener(null);
    view7f0a04a8 = null;
  }
}
