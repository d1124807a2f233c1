/*
 * Constructors for the no-option dialog that resolve string resource ids through the context and
 * pass everything else through unchanged.
 */
package ch.klara.pos.common.dialog;

import android.content.Context;

import androidx.annotation.StringRes;

import ch.klara.pos.commonview.KlaraDialogNoOption;

public class KlaraDialogNoOptionWrapper extends KlaraDialogNoOption {

    public KlaraDialogNoOptionWrapper(Context context, String message) {
        super(context, message);
    }

    public KlaraDialogNoOptionWrapper(Context context, String title, String message, String negativeText) {
        // The arguments reach the superclass in the order message, title, negative text.
        super(context, message, title, negativeText);
    }

    public KlaraDialogNoOptionWrapper(Context context, @StringRes int message) {
        // getString throws Resources.NotFoundException when the id is not a valid string resource.
        super(context, context.getString(message));
    }

    public KlaraDialogNoOptionWrapper(Context context, String message, boolean isError) {
        super(context, message, isError);
    }

    public KlaraDialogNoOptionWrapper(Context context, @StringRes int message, boolean isError) {
        super(context,  context.getString(message), isError);
    }
}
