/*
 * Links the dialog's tvMessage field and primary button to views found in a source view, and
 * undoes both links in unbind. The one-argument constructor searches the window's decor view, so
 * the dialog's content must already be set there, or the required-view lookups throw. The button
 * is kept in view7f0a00b2 so that unbind can detach its listener later.
 */
package ch.klara.pos.screens.transaction.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class KlaraDialogInvalidAmountFiveCents_ViewBinding implements Unbinder {
  private KlaraDialogInvalidAmountFiveCents target;

  private View view7f0a00b2;

  @UiThread
  public KlaraDialogInvalidAmountFiveCents_ViewBinding(KlaraDialogInvalidAmountFiveCents target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KlaraDialogInvalidAmountFiveCents_ViewBinding(KlaraDialogInvalidAmountFiveCents target,
      View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onClickBtnOk'");
    view7f0a00b2 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onClickBtnOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KlaraDialogInvalidAmountFiveCents target = this.target;
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Clearing the listener drops the anonymous class's hold on the target dialog.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
