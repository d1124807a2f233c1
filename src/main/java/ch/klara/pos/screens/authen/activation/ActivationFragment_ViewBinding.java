/*
 * Wires an ActivationFragment to its layout. The constructor looks up each required view in the
 * source view, stores four of them in the fragment's fields, and attaches debounced click
 * listeners that forward five clickable views to the fragment's handler methods. Each clickable
 * view is also kept in a field of this object so that unbind() can detach its listener later.
 * unbind() may run only once: it clears the fragment's view fields and every listener attached
 * here, and a second call throws IllegalStateException.
 */
package ch.klara.pos.screens.authen.activation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ActivationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a repeated unbind is detected.
     */
    private ActivationFragment target;

    /**
     * Held only so their click listeners can be removed in unbind(); the activate button is kept
     * both here and in the fragment's activateButton field.
     */
    private View view7f0a0078;
    private View view7f0a007a;
    private View view7f0a029e;
    private View view7f0a029d;
    private View view7f0a0079;

    public ActivationFragment_ViewBinding(final ActivationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is not in the source
        // view, so binding fails if any of these ids is missing.
        target.activationContainer = Utils.findRequiredView(source, R.id.ll_activation_container, "field 'activationContainer'");
        view = Utils.findRequiredView(source, R.id.bt_activation_activate, "field 'activateButton' and method 'onActivateButtonClick'");
        // The one looked-up view is cast to Button for the field and reused below for the
        // listener, so the field and the listener refer to the same widget.
        target.activateButton = Utils.castView(view, R.id.bt_activation_activate, "field 'activateButton'", Button.class);
        view7f0a0078 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // released on the main thread, so a quick double tap reaches onActivateButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActivateButtonClick();
            }
        });
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.tv_activation_error_message, "field 'textViewError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_activation_scan, "field 'btnScan' and method 'onScanButtonClick'");
        target.btnScan = Utils.castView(view, R.id.bt_activation_scan, "field 'btnScan'", Button.class);
        view7f0a007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScanButtonClick();
            }
        });
        // This view has no field on the fragment; only its click is bound, so it is looked up but
        // never cast.
        view = Utils.findRequiredView(source, R.id.iv_activation_klara, "method 'onChangeServerClick'");
        view7f0a029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeServerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activation_info, "method 'onActivationHelp'");
        view7f0a029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActivationHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_activation_reset, "method 'onResetButtonClick'");
        view7f0a0079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activationContainer = null;
        target.activateButton = null;
        target.textViewError = null;
        target.btnScan = null;

        // Removing the listeners stops these views from keeping the fragment reachable through the
        // anonymous listener objects after unbinding.
        view7f0a0078.setOnClickListener(null);
        view7f0a0078 = null;
        view7f0a007a.setOnClickListener(null);
        view7f0a007a = null;
        view7f0a029e.setOnClickListener(null);
        view7f0a029e = null;
        view7f0a029d.setOnClickListener(null);
        view7f0a029d = null;
        view7f0a0079.setOnClickListener(null);
        view7f0a0079 = null;
    }
}
