/*
 * Connects OverrideRestockQuantityDialog's numpadLayout field to the view with id
 * view_quantity_numpad, and clears it again on unbind.
 */
package ch.klara.pos.screens.paymentcompleted.overriderestockquantity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class OverrideRestockQuantityDialog_ViewBinding implements Unbinder {

    private OverrideRestockQuantityDialog target;

    public OverrideRestockQuantityDialog_ViewBinding(OverrideRestockQuantityDialog target) {
        // When no source view is given, the lookup starts from the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OverrideRestockQuantityDialog_ViewBinding(OverrideRestockQuantityDialog target, View source) {
        this.target = target;

        target.numpadLayout = Utils.findRequiredViewAsType(source, R.id.view_quantity_numpad, "field 'numpadLayout'", RestockNumpadView.class);
    }

    @Override
    public void unbind() {
        OverrideRestockQuantityDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numpadLayout = null;
    }

}
