/*
 * Uses ButterKnife to bind the dialog's button to onCashDrawerIsOpened, and removes that binding
 * in unbind. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content must already be set when it runs.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogOpeningCashDrawer_ViewBinding implements Unbinder {
  private KlaraDialogOpeningCashDrawer target;

  private View btnDrawerIsOpened;

  public KlaraDialogOpeningCashDrawer_ViewBinding(KlaraDialogOpeningCashDrawer target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlaraDialogOpeningCashDrawer_ViewBinding(final KlaraDialogOpeningCashDrawer target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted text names the handler method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_drawer_is_opened, "method 'onCashDrawerIsOpened'");
    btnDrawerIsOpened = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashDrawerIsOpened();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDrawerIsOpened.setOnClickListener(null);
    btnDrawerIsOpened = null;
  }
}
