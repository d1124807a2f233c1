/*
 * Binds RestockNumpadView's views, colors and button height from resources, and hooks the Cancel
 * and Save buttons to the view's onCancel and onSave. The two button views are kept in
 * view7f0a00db and view7f0a00dd so unbind can remove their click listeners. unbind also sets every
 * bound view field to null and can be called only once.
 */
package ch.klara.pos.screens.paymentcompleted.overriderestockquantity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class RestockNumpadView_ViewBinding implements Unbinder {

    private RestockNumpadView target;

    private View view7f0a00db;
    private View view7f0a00dd;

    public RestockNumpadView_ViewBinding(RestockNumpadView target) {
        // With no separate source, the view itself is both the target and the root for lookups.
        this(target, target);
    }

    public RestockNumpadView_ViewBinding(RestockNumpadView target, View source) {
        this.target = target;

        target.tvNumpadValue = Utils.findRequiredViewAsType(source, R.id.tv_numpad_value, "field 'tvNumpadValue'", TextView.class);
        target.tvNumpadUnit = Utils.findRequiredViewAsType(source, R.id.tv_numpad_unit, "field 'tvNumpadUnit'", TextView.class);

        View view;
        // Each required lookup throws if the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_numpad_cancel, "field 'btnNumpadCancel' and method 'onCancel'");
        target.btnNumpadCancel = Utils.castView(view, R.id.btn_numpad_cancel, "field 'btnNumpadCancel'", Button.class);
        view7f0a00db = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
        // double tap does not call onCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancel();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_numpad_save, "field 'btnNumpadSave' and method 'onSave'");
        target.btnNumpadSave = Utils.castView(view, R.id.btn_numpad_save, "field 'btnNumpadSave'", Button.class);
        view7f0a00dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSave();
            }
        });

        target.llNumpadOutput = Utils.findRequiredViewAsType(source, R.id.ll_numpad_output, "field 'llNumpadOutput'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // Colors are resolved against the source view's context, and getDimensionPixelSize gives
        // the button height in whole pixels.
        target.txtColorPrimary = ContextCompat.getColor(context, R.color.color_klara_primary);
        target.txtColorWhite = ContextCompat.getColor(context, R.color.white_text_color);
        target.btnHeight = res.getDimensionPixelSize(R.dimen.height_klara_button);
    }

    @Override
    public void unbind() {
        RestockNumpadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumpadValue = null;
        target.tvNumpadUnit = null;
        target.btnNumpadCancel = null;
        target.btnNumpadSave = null;
        target.llNumpadOutput = null;

        // Removing the listeners stops the buttons from calling into the target after unbind.
        view7f0a00db.setOnClickListener(null);
        view7f0a00db = null;
        view7f0a00dd.setOnClickListener(null);
        view7f0a00dd = null;
    }

}
