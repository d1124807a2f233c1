/*
 * Binds the fragment's selected-name label, Set button and back button, and links the back button
 * click to pressBack. The base class's bindings are made first and released last.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment_ViewBinding;

public class AssignCashRegisterFragment_ViewBinding extends BaseAssignFragment_ViewBinding {
    private AssignCashRegisterFragment target;

    /**
     * The back button is kept here as a plain View so that unbind can remove its click listener
     * even after the fragment's own field has been cleared.
     */
    private View btnBackView;

    public AssignCashRegisterFragment_ViewBinding(final AssignCashRegisterFragment target, View source) {
        // The base class binds its own views before this class binds any of its own.
        super(target, source);

        this.target = target;

        target.tvSelectedItemName = Utils.findRequiredViewAsType(source, R.id.tv_assign_selected_item_name, "field 'tvSelectedItemName'", TextView.class);
        target.btnSet = Utils.findRequiredView(source, R.id.bt_assign_set, "field 'btnSet'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'pressBack'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // ButterKnife's debouncing listener drops clicks that come in quick succession, so
        // pressBack does not fire twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.pressBack();
            }
        });
    }

    @Override
    public void unbind() {
        AssignCashRegisterFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectedItemName = null;
        target.btnSet = null;
        target.btnBack = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;

        // The base bindings are released after this class's own fields, which is the reverse of
        // the order they were bound in.
        super.unbind();
    }
}
