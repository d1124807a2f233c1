/*
 * Extension functions on DialogHelper that build the dialogs for manual host selection and pass
 * each one to showDialog. Texts come from string resources looked up through the given context.
 * Callers supply the listeners that decide what the dialog buttons do.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import android.content.Context
import ch.klara.pos.commonview.KlaraDialogNoOption
import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.DialogHelper

fun DialogHelper.showRequestingConnectionDialog(context: Context, listener: KlaraDialogNoOption.Listener) {
    showDialog(DialogWaitForConnectionResult(context, listener))

}

/**
 * Unlike the other builders here, this one accepts a null listener, and passes it on unchanged to
 * KlaraDialogNoOption.
 */
fun DialogHelper.showConnectionRejectedDialog(context: Context, hostName: String, listener: KlaraDialogNoOption.Listener?) {
    val msg = context.getString(R.string.select_host_dialog_msg_rejected_connection)
    val title = context.getString(R.string.select_host_dialog_connection_rejected)
    showDialog(KlaraDialogNoOption(
        context,
        msg,
        hostName,
        title,
        null,
        false,
        listener
    ))
}

/**
 * Uses the generic error string as the second text argument, so this dialog carries no host name.
 */
fun DialogHelper.showConnectionFailedDialog(context: Context, listener: KlaraDialogWithOption.Listener) {
    val msg = context.getString(R.string.select_host_dialog_msg_connection_failed)
    showDialog(KlaraDialogWithOption(
        context,
        listener,
        msg,
        context.getString(R.string.all_error))
    )
} 

/**
 * Only this builder overrides the negative button text, setting it to the cancel string; the host
 * name is shown along with the description and title.
 */
fun DialogHelper.showProposedHostDialog(context: Context, hostName: String, listener: KlaraDialogWithOption.Listener) {
    val msg =  context.getString(R.string.select_host_find_new_host_description)
    val title = context.getString(R.string.select_host_find_new_host_title)
    val cancel = context.getString(R.string.all_cancel)

    showDialog(KlaraDialogWithOption(
        context,
        listener,
        msg,
        hostName,
        title,
        negativeButtonText = cancel
    ))
}
