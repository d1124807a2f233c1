/*
 * Connects the fragment to its layout. It assigns the numpad field and wires the root view's click
 * to blockClick, and unbind reverses both.
 */
package ch.klara.pos.screens.transaction.carts.overwriteprice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.transaction.carts.view.NumpadView;

public class OverwritePriceNumpadFragment_ViewBinding implements Unbinder {
  private OverwritePriceNumpadFragment target;

  private View rootView;

  public OverwritePriceNumpadFragment_ViewBinding(final OverwritePriceNumpadFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view is not a NumpadView.
    target.numpadLayout = Utils.findRequiredViewAsType(source, R.id.layout_overwrite_price_numpad, "field 'numpadLayout'", NumpadView.class);
    view = Utils.findRequiredView(source, R.id.ll_overwrite_price_root, "method 'blockClick'");
    rootView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before blockClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blockClick();
      }
    });
  }

  @Override
  public void unbind() {
    OverwritePriceNumpadFragment target = this.target;
    // Unbinding twice is an error; clearing target marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numpadLayout = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
