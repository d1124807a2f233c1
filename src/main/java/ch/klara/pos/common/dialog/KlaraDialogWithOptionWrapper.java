/*
 * Constructors for the option dialog that resolve title, message and button labels from string
 * resource ids through the context. They then call the superclass constructor that matches the
 * arguments. Plain strings such as message, optionalText and urlText pass through unchanged.
 */
package ch.klara.pos.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ch.klara.pos.commonview.KlaraDialogWithOption;

public class KlaraDialogWithOptionWrapper extends KlaraDialogWithOption {

    public KlaraDialogWithOptionWrapper(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    public KlaraDialogWithOptionWrapper(@NonNull Context context, Listener listener, String message) {
        super(context, listener, message);
    }

    public KlaraDialogWithOptionWrapper(Context context, Listener listener, @StringRes int message) {
        // Any invalid resource id makes getString throw Resources.NotFoundException before the
        // superclass is built.
        super(context, listener, context.getString(message));
    }

    public KlaraDialogWithOptionWrapper(Context context, Listener listener, @StringRes int message, @StringRes int positive, @StringRes int negative) {
        // null goes in the argument after the message and also in the title argument, since this
        // form takes no title.
        super(context, listener, context.getString(message), null, null, context.getString(positive), context.getString(negative));
    }

    public KlaraDialogWithOptionWrapper(Context context, Listener listener, @StringRes int title, String message, @StringRes int positive, @StringRes int negative) {
        // The title id is resolved, while the message is passed in as a plain string.
        super(context, listener, message, null, context.getString(title), context.getString(positive), context.getString(negative));
    }

    public KlaraDialogWithOptionWrapper(Context context, Listener listener, OptionalListener optionalListener, @StringRes int title, String message, @StringRes int positive, @StringRes int negative, String optionalText) {
        // The optional listener and its text are passed through alongside the two main buttons.
        super(context, listener, optionalListener, message, null, context.getString(title), context.getString(positive), context.getString(negative), optionalText);
    }

    public KlaraDialogWithOptionWrapper(Context context, Listener listener, OptionalListener optionalListener, @StringRes int title, String message, @StringRes int positive, @StringRes int negative, String optionalText, String urlText) {
        // Same as the constructor above, with urlText also passed to the superclass.
        super(context, listener, optionalListener, message, null, context.getString(title), context.getString(positive), context.getString(negative), optionalText, urlText);
    }
}
