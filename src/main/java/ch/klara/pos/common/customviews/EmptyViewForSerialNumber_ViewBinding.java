/*
 * Connects the tvDialogMessage field of EmptyViewForSerialNumber to the TextView with id
 * tv_all_no_data, and clears that field again on unbind. The lookup happens at once in the
 * constructor, and unbind may run only once.
 */
package ch.klara.pos.common.customviews;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class EmptyViewForSerialNumber_ViewBinding implements Unbinder {
    private EmptyViewForSerialNumber target;

    @UiThread
    public EmptyViewForSerialNumber_ViewBinding(EmptyViewForSerialNumber target) {
        // Uses the view itself as the place to search for the child.
        this(target, target);
    }

    @UiThread
    public EmptyViewForSerialNumber_ViewBinding(EmptyViewForSerialNumber target, View source) {
        this.target = target;

        target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_all_no_data, "field 'tvDialogMessage'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmptyViewForSerialNumber target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogMessage = null;
    }
}
