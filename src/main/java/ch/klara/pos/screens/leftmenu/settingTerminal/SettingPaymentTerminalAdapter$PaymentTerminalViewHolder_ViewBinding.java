/*
 * Binds and releases the single name TextView of a terminal list row. The constructor assigns
 * tvName from the row view, and unbind clears it, throwing if it is called a second time.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SettingPaymentTerminalAdapter$PaymentTerminalViewHolder_ViewBinding implements Unbinder {
  private SettingPaymentTerminalAdapter.PaymentTerminalViewHolder target;

  @UiThread
  public SettingPaymentTerminalAdapter$PaymentTerminalViewHolder_ViewBinding(
      SettingPaymentTerminalAdapter.PaymentTerminalViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the row layout has no tv_terminal_name view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPaymentTerminalAdapter.PaymentTerminalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
