/*
 * Adds debounced click handlers for the cancel and save buttons to the base numpad bindings,
 * routing them to the view's onCancel and onSave, and removes them again on unbind.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.basenumpad.BaseNumpadView_ViewBinding;

public class NumpadView_ViewBinding extends BaseNumpadView_ViewBinding {
  private NumpadView target;

  private View cancelView;

  private View saveView;

  public NumpadView_ViewBinding(NumpadView target) {
    this(target, target);
  }

  public NumpadView_ViewBinding(final NumpadView target, View source) {
    // The base bindings are set up first so that the base view's fields exist before these
    // handlers are added.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_numpad_cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_numpad_save, "method 'onSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // Base bindings are released last, after this class has detached its own listeners.
    super.unbind();
  }
}
