/*
 * Links a CustomImageGroupView's four view fields to the children found under a source view, and
 * clears them again on unbind. The one-argument constructor uses the target itself as the source.
 * Each lookup is required, so a layout that lacks any of the four ids fails during construction
 * instead of leaving a null field.
 */
package ch.klara.pos.screens.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomImageGroupView_ViewBinding implements Unbinder {
    private CustomImageGroupView target;

    public CustomImageGroupView_ViewBinding(CustomImageGroupView target) {
        this(target, target);
    }

    public CustomImageGroupView_ViewBinding(CustomImageGroupView target, View source) {
        this.target = target;

        target.tvSalesAgent = Utils.findRequiredViewAsType(source, R.id.tv_item_journal_sale_agent, "field 'tvSalesAgent'", TextView.class);
        target.ivFirstSa = Utils.findRequiredViewAsType(source, R.id.iv_item_journal_first_sa, "field 'ivFirstSa'", ImageView.class);
        target.ivSecondSa = Utils.findRequiredViewAsType(source, R.id.iv_item_journal_second_sa, "field 'ivSecondSa'", ImageView.class);
        target.ivThirdSa = Utils.findRequiredViewAsType(source, R.id.iv_item_journal_third_sa, "field 'ivThirdSa'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomImageGroupView target = this.target;
        // unbind may run only once; the first call sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to its child views.
        target.tvSalesAgent = null;
        target.ivFirstSa = null;
        target.ivSecondSa = null;
        target.ivThirdSa = null;
    }
}
