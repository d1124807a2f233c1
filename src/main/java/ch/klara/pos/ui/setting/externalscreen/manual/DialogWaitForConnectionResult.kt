/*
 * A waiting dialog for a pending connection request, built on KlaraDialogNoOption with the two
 * requesting-connection strings and its own layout; the listener is optional.
 */
package ch.klara.pos.ui.setting.externalscreen.manual

import android.content.Context

import ch.klara.pos.commonview.KlaraDialogNoOption
import ch.klara.pos.externalscreen.R

class DialogWaitForConnectionResult @JvmOverloads constructor(context: Context,
    listener: Listener? = null
) :
    KlaraDialogNoOption(
        context,
        context.getString(R.string.select_host_dialog_msg_requesting_connection),
        null,
        context.getString(R.string.select_host_dialog_requesting_connection),
        null,
        false,
        listener
    ) {

    override fun getLayoutView(): Int = R.layout.dialog_external_screen_wait_request_connection_result
}
