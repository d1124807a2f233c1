/*
 * Fills the row holder's name label from the inflated row view and releases it again when the row
 * is unbound.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class AssignCashRegisterAdapter$AssignCashRegisterViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can clear its field; it is set to null once unbinding is done.
     */
    private AssignCashRegisterAdapter.AssignCashRegisterViewHolder target;

    public AssignCashRegisterAdapter$AssignCashRegisterViewHolder_ViewBinding(AssignCashRegisterAdapter.AssignCashRegisterViewHolder target, View source) {
        this.target = target;

        // If the row layout has no view with this id, or that view is not a TextView, ButterKnife
        // throws here and the row cannot be built.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        AssignCashRegisterAdapter.AssignCashRegisterViewHolder target = this.target;
        // A second call to unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
