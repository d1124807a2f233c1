/*
 * Binds CustomerActivity's header layout and hamburger button to views found under a source view,
 * and routes clicks on the button to onMenuClicked. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears both fields and
 * removes the click listener, and it may run only once.
 */
package ch.klara.pos.screens.customers;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CustomerActivity_ViewBinding implements Unbinder {
    private CustomerActivity target;

    /**
     * Kept so unbind can remove the listener from this same view after the field is nulled.
     */
    private View burgerButtonView;

    public CustomerActivity_ViewBinding(CustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
        this.target = target;

        View view;
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_customer_header_root, "field 'constraintLayout'", ConstraintLayout.class);
        // One view serves both the field and the click method, so the lookup message names both of
        // them.
        view = Utils.findRequiredView(source, R.id.iv_customer_header_hamburger_menu, "field 'burgerButton' and method 'onMenuClicked'");
        target.burgerButton = Utils.castView(view, R.id.iv_customer_header_hamburger_menu, "field 'burgerButton'", ImageView.class);
        burgerButtonView = view;
        // The debouncing listener filters rapid repeat taps before calling onMenuClicked, which
        // starts LeftMenuActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMenuClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.burgerButton = null;

        // Removing the listener stops the view from holding the target through it.
        burgerButtonView.setOnClickListener(null);
        burgerButtonView = null;
    }
}
