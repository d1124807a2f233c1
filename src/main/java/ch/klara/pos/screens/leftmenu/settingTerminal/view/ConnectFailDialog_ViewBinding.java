/*
 * Connects ConnectFailDialog's three view fields to their views in a given view tree and clears
 * them again. The two-argument constructor looks up each required view by id with its expected
 * type. The one-argument form searches the dialog window's decor view.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

public class ConnectFailDialog_ViewBinding implements Unbinder {
    private ConnectFailDialog target;

    public ConnectFailDialog_ViewBinding(ConnectFailDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectFailDialog_ViewBinding(ConnectFailDialog target, View source) {
        this.target = target;

        target.klaraButtonBar = Utils.findRequiredViewAsType(source, R.id.btn_external_screen_retry_connect_cancel, "field 'klaraButtonBar'", CustomKlaraButtonBar.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_error, "field 'errorText'", TextView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_message, "field 'messageText'", TextView.class);
    }

    @Override
    public void unbind() {
        ConnectFailDialog target = this.target;
        // Unbinding twice is an error: the first call sets target to null, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.klaraButtonBar = null;
        target.errorText = null;
        target.messageText = null;
    }
}
