/*
 * Reuses KlaraDialogWithOption's layout and button handling for a delete warning and passes its
 * listener up to the parent.
 */
package ch.klara.pos.commonview

import android.content.Context

class KlaraWarningDeleteDialog : KlaraDialogWithOption {
    private var listener: KlaraDialogWithOption.Listener? = null
    private var messageResource: Int? = null
    override fun getLayoutView(): Int {
        return R.layout.dialog_klara_with_option
    }

    constructor(context: Context, listener: KlaraDialogWithOption.Listener) : super(
        context,
        listener
    ) {
        this.listener = listener
    }

    /**
     * Turns the resource id into text before calling the parent, so the parent shows it as the
     * message.
     */
    constructor(
        context: Context,
        listener: KlaraDialogWithOption.Listener,
        messageResource: Int
    ) : super(
        context,
        listener, context.getString(messageResource)
    ) {
        this.listener = listener
        this.messageResource = messageResource
    }
}
