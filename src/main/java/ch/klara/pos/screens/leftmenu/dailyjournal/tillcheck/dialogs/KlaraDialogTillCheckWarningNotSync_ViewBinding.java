/*
 * Finds the button bar in the dialog's window by id and stores it in klaraButtonBar, and unbind
 * clears it again. Click handling is attached by the dialog itself in initView, so no listeners
 * are kept here.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

public class KlaraDialogTillCheckWarningNotSync_ViewBinding implements Unbinder {
  private KlaraDialogTillCheckWarningNotSync target;

  public KlaraDialogTillCheckWarningNotSync_ViewBinding(KlaraDialogTillCheckWarningNotSync target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogTillCheckWarningNotSync_ViewBinding(KlaraDialogTillCheckWarningNotSync target, View source) {
    this.target = target;

    target.klaraButtonBar = Utils.findRequiredViewAsType(source, R.id.cl_root_klara_button_bar, "field 'klaraButtonBar'", CustomKlaraButtonBar.class);
  }

  @Override
  public void unbind() {
    KlaraDialogTillCheckWarningNotSync target = this.target;
    // Unbinding twice throws, as the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.klaraButtonBar = null;
  }
}
