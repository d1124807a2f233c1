/*
 * Wires TransactionNumpad's annotated fields and button clicks to its inflated views, and undoes
 * that wiring on unbind. The constructor looks up both text views and both buttons, fails if any
 * required id is absent, and routes cancel and save clicks to the target. unbind clears the same
 * references and can run only once.
 */
package ch.klara.pos.screens.transaction.carts.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransactionNumpad_ViewBinding implements Unbinder {
    private TransactionNumpad target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View view1;
    private View view2;

    /**
     * Uses the numpad itself as the view tree to search.
     */
    public TransactionNumpad_ViewBinding(TransactionNumpad target) {
        this(target, target);
    }

    public TransactionNumpad_ViewBinding(final TransactionNumpad target, View source) {
        this.target = target;

        View view;
        target.tvNumpadValue = Utils.findRequiredViewAsType(source, R.id.tv_numpad_value, "field 'tvNumpadValue'", TextView.class);
        target.tvNumpadUnit = Utils.findRequiredViewAsType(source, R.id.tv_numpad_unit, "field 'tvNumpadUnit'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_numpad_cancel, "method 'onCancel'");
        view1 = view;
        // The debouncing listener drops rapid repeated taps, so they do not call onCancel several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_numpad_save, "method 'onSave'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionNumpad target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumpadValue = null;
        target.tvNumpadUnit = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
