/*
 * Binds NumpadLightView's OK button on top of the bindings made by BaseNumpadView_ViewBinding. The
 * superclass binds first; then the button is looked up, stored in btnDialogConfirm, and its
 * debounced clicks call onClickBtnOk. unbind releases this class's binding before calling the
 * superclass, which reverses the constructor's order.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView_ViewBinding;

public class NumpadLightView_ViewBinding extends BaseNumpadView_ViewBinding {
  private NumpadLightView target;

  private View view7f0a00dc;

  public NumpadLightView_ViewBinding(NumpadLightView target) {
    // The view itself serves as the source, because the button is found within the custom view's
    // own hierarchy.
    this(target, target);
  }

  public NumpadLightView_ViewBinding(final NumpadLightView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_numpad_ok, "field 'btnDialogConfirm' and method 'onClickBtnOk'");
    target.btnDialogConfirm = Utils.castView(view, R.id.btn_numpad_ok, "field 'btnDialogConfirm'", TextView.class);
    view7f0a00dc = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickBtnOk();
          }
        });
  }

  @Override
  public void unbind() {
    NumpadLightView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnDialogConfirm = null;

    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;

    // Runs last, so the base numpad bindings are released only after this subclass's field and
    // listener are cleared.
    super.unbind();
  }
}
