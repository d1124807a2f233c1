/*
 * Connects the dialog's two button bar views to its click methods using ButterKnife's debounced
 * listeners, which drop rapid repeated clicks. It keeps the target and both views so unbind can
 * detach the listeners, and unbind may be called only once.
 */
package ch.klara.pos.screens.transaction.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class DialogConfirmRoundingProductPrice_ViewBinding implements Unbinder {
  private DialogConfirmRoundingProductPrice target;

  private View view7f0a00b3;

  private View view7f0a00b2;

  public DialogConfirmRoundingProductPrice_ViewBinding(DialogConfirmRoundingProductPrice target) {
    // Looks the buttons up under the dialog window's decor view, so the dialog's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogConfirmRoundingProductPrice_ViewBinding(final DialogConfirmRoundingProductPrice target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onBtnCancelClicked'");
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onBtnRoundPriceClicked'");
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRoundPriceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
