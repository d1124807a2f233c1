/*
 * Binds numpadView and wires the dismiss icon to cancel for the amount dialog, then clears both in
 * unbind. Unless a source view is given, the lookup searches the dialog window's decor view.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.dailyreports.moneyinput.NumpadLightView;

public class KlaraDialogTillCheckEnterAmount_ViewBinding implements Unbinder {
  private KlaraDialogTillCheckEnterAmount target;

  private View ivTillCheckDismiss;

  public KlaraDialogTillCheckEnterAmount_ViewBinding(KlaraDialogTillCheckEnterAmount target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogTillCheckEnterAmount_ViewBinding(final KlaraDialogTillCheckEnterAmount target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a NumpadLightView.
    target.numpadView = Utils.findRequiredViewAsType(source, R.id.layout_journal_numpad, "field 'numpadView'", NumpadLightView.class);
    view = Utils.findRequiredView(source, R.id.iv_till_check_dismiss, "method 'cancel'");
    ivTillCheckDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be set to null before the dialog's
    // numpadView is cleared through that local.
    KlaraDialogTillCheckEnterAmount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numpadView = null;

    ivTillCheckDismiss.setOnClickListener(null);
    ivTillCheckDismiss = null;
  }
}
