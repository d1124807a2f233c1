/*
 * Binds the dialog's message text view and primary button, routing button clicks to close();
 * unbind() detaches both and refuses to run twice.
 */
package ch.klara.pos.screens.transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class WarningNoOptionWithListenerDialog_ViewBinding implements Unbinder {
  private WarningNoOptionWithListenerDialog target;

  /**
   * Kept so unbind() can remove the click listener set on it.
   */
  private View view2131361970;

  public WarningNoOptionWithListenerDialog_ViewBinding(WarningNoOptionWithListenerDialog target) {
    // Looks views up in the dialog window's decor view, so the dialog's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarningNoOptionWithListenerDialog_ViewBinding(
      final WarningNoOptionWithListenerDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'close'");
    view2131361970 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    WarningNoOptionWithListenerDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMessage = null;

    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
