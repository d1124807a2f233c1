/*
 * Butter Knife view binding for ResponseView: the constructor looks up the four views by id in a
 * source view and assigns them to the target's package-private fields, and unbind clears them
 * again. unbind may run once; a second call finds the target already cleared and throws.
 */
package ch.klara.pos.screens.paymentcompleted.receipt.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ResponseView_ViewBinding implements Unbinder {
    private ResponseView target;

    public ResponseView_ViewBinding(ResponseView target) {
        // With one argument the target serves as its own source, so its own child views are
        // searched.
        this(target, target);
    }

    public ResponseView_ViewBinding(ResponseView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvDialogMessage'", TextView.class);
        target.ivIconButton = Utils.findRequiredViewAsType(source, R.id.iv_icon_button, "field 'ivIconButton'", ImageView.class);
        target.btCancel = Utils.findRequiredViewAsType(source, R.id.btn_button_bar_secondary, "field 'btCancel'", TextView.class);
        target.btOk = Utils.findRequiredViewAsType(source, R.id.btn_button_bar_primary, "field 'btOk'", TextView.class);
    }

    @Override
    public void unbind() {
        ResponseView target = this.target;
        // Nulling the target first makes a repeated unbind fail instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogMessage = null;
        target.ivIconButton = null;
        target.btCancel = null;
        target.btOk = null;
    }
}
