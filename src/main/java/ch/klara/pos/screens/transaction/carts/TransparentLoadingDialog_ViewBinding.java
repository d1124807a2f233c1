/*
 * Butter Knife binding that finds the `dialog_message` `TextView`, stores it in the dialog's
 * `tvDialogMessage` field, and clears that field on `unbind`.
 */
package ch.klara.pos.screens.transaction.carts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransparentLoadingDialog_ViewBinding implements Unbinder {
  private TransparentLoadingDialog target;

  public TransparentLoadingDialog_ViewBinding(TransparentLoadingDialog target) {
    // Uses the dialog window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TransparentLoadingDialog_ViewBinding(TransparentLoadingDialog target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a `TextView`.
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'tvDialogMessage'", TextView.class);

  }

  @Override
  public void unbind() {
    TransparentLoadingDialog target = this.target;
    // A second `unbind` fails here because the first one already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;
  }
}
