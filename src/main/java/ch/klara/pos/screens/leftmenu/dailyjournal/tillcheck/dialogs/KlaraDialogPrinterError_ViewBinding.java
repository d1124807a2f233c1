/*
 * Binds the printer error dialog's primary button to onClickOk with a debounced click listener,
 * and releases the listener and the view reference in unbind. When no source view is given, the
 * lookup searches the dialog window's decor view.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogPrinterError_ViewBinding implements Unbinder {
  private KlaraDialogPrinterError target;

  private View btnButtonBarPrimary;

  public KlaraDialogPrinterError_ViewBinding(KlaraDialogPrinterError target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogPrinterError_ViewBinding(final KlaraDialogPrinterError target, View source) {
    this.target = target;

    View view;
    // This throws if the inflated layout has no btn_button_bar_primary, and the error message
    // names onClickOk.
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onClickOk'");
    btnButtonBarPrimary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnButtonBarPrimary.setOnClickListener(null);
    btnButtonBarPrimary = null;
  }
}
