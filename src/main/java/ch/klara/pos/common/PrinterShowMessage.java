/*
 * Turns a failed printer call into a modal alert: the operation name on the first line, then an
 * indented line with the Epos2 error status or the exception's text.
 */
package ch.klara.pos.common;

import android.app.AlertDialog;
import android.content.Context;

import com.epson.epos2.Epos2Exception;

/**
 * Shows the failure of a printer operation to the user: the operation's name and the error the
 * printer SDK reported.
 */
public final class PrinterShowMessage {

    private PrinterShowMessage() {
    }

    public static void showException(Exception e, String method, Context context) {
        // Without a context there is no window for the dialog, so the failure is dropped silently.
        if (context == null) {
            return;
        }
        String error;
        if (e instanceof Epos2Exception) {
            error = "error status " + ((Epos2Exception) e).getErrorStatus();
        } else {
            // A null exception still shows the operation name, with an empty detail line.
            error = e != null ? e.toString() : "";
        }
        new AlertDialog.Builder(context)
                .setMessage(String.format("%s\n\t%s", method, error))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
