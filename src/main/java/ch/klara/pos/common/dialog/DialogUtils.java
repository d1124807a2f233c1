/*
 * Static helpers that build loading dialogs in the loading style from a layout, optionally showing
 * a message in the dialog_message TextView.
 */
package ch.klara.pos.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import ch.klara.pos.R;

public class DialogUtils {

    // private constructor, prevent init
    private DialogUtils() {
    }

    public static Dialog showLoadingDialogWithMessage(Context context, @LayoutRes int layoutId, String message) {
        Dialog dialog = createLoadingDialog(context, layoutId);
        // The layout must contain dialog_message, otherwise findViewById returns null and setText
        // throws.
        final TextView txtMessage = dialog.findViewById(R.id.dialog_message);
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
        // Non-cancelable, so back presses and outside taps do not close it; the caller has to
        // dismiss the returned dialog.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static Dialog showLoadingDialog(Context context, @LayoutRes int layoutId) {
        Dialog dialog = createLoadingDialog(context, layoutId);
        dialog.show();
        return dialog;
    }

    public static Dialog createLoadingDialog(Context context, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogStyle);
        dialog.setContentView(layoutId);
        return dialog;
    }

    /**
     * Builds the dialog but does not show it; the caller decides when to call show().
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = createLoadingDialog(context, R.layout.dialog_loading);
        final TextView txtMessage = dialog.findViewById(R.id.dialog_message);
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
        dialog.setCancelable(false);
        return dialog;
    }
}
