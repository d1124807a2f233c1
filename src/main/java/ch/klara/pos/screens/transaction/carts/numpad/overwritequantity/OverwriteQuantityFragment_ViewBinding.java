/*
 * ButterKnife binding that fills the fragment's two @BindView fields from the inflated layout and
 * clears them again. The constructor looks up each view by id and type with
 * findRequiredViewAsType, which throws, naming the quoted field, if the view is missing or has
 * another type. unbind clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package ch.klara.pos.screens.transaction.carts.numpad.overwritequantity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.carts.view.ToggleButtonCustomView;
import ch.klara.pos.screens.transaction.carts.view.TransactionNumpad;

public class OverwriteQuantityFragment_ViewBinding implements Unbinder {
  private OverwriteQuantityFragment target;

  public OverwriteQuantityFragment_ViewBinding(OverwriteQuantityFragment target, View source) {
    this.target = target;

    target.numpadLayout = Utils.findRequiredViewAsType(source, R.id.layout_overwrite_quantity_numpad, "field 'numpadLayout'", TransactionNumpad.class);
    target.toggleReturnOrSaleItem = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'toggleReturnOrSaleItem'", ToggleButtonCustomView.class);
  }

  @Override
  public void unbind() {
    OverwriteQuantityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numpadLayout = null;
    target.toggleReturnOrSaleItem = null;
  }
}
