/*
 * Wires the close-drawer button to onCloseDrawer with a debounced click listener, and clears that
 * in unbind. The one-argument constructor searches the dialog window's decor view, so the layout
 * must already be set.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogTillCheckCloseDrawer_ViewBinding implements Unbinder {
  private KlaraDialogTillCheckCloseDrawer target;

  private View btnTillCheckCloseDrawer;

  public KlaraDialogTillCheckCloseDrawer_ViewBinding(KlaraDialogTillCheckCloseDrawer target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogTillCheckCloseDrawer_ViewBinding(final KlaraDialogTillCheckCloseDrawer target,
      View source) {
    this.target = target;

    View view;
    // This throws if btn_till_check_close_drawer is absent, and the error message names
    // onCloseDrawer.
    view = Utils.findRequiredView(source, R.id.btn_till_check_close_drawer, "method 'onCloseDrawer'");
    btnTillCheckCloseDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDrawer();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTillCheckCloseDrawer.setOnClickListener(null);
    btnTillCheckCloseDrawer = null;
  }
}
