/*
 * Binds the search row's name text view to the holder and clears it again on unbind.
 */
package ch.klara.pos.screens.dailyreports.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CommonSearchItemViewHolder_ViewBinding implements Unbinder {
    private CommonSearchItemViewHolder target;

    public CommonSearchItemViewHolder_ViewBinding(CommonSearchItemViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or if the view there is not a TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_search_klara_employee_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonSearchItemViewHolder target = this.target;
        // Unbind can run once; a second call throws since the target reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
