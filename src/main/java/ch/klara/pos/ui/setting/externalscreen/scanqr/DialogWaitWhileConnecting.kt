/*
 * Shows a waiting dialog while a connection request is pending. Its one button tells the listener
 * to cancel and then dismisses the dialog. The message, title and header texts are set each time
 * show runs, after super.show.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr

import android.content.Context
import android.view.View
import android.widget.TextView
import ch.klara.pos.commonview.BaseDialog
import ch.klara.pos.commonview.CustomKlaraButtonBar
import ch.klara.pos.externalscreen.R

class DialogWaitWhileConnecting(context: Context, private val message: String, private val headerText: String?, private val titleText: String?, private var listener: Listener) : BaseDialog(context) {

    override fun getLayoutView(): Int {
        return R.layout.dialog_external_screen_wait_request_connection_result
    }

    override fun initView() {
        findViewById<CustomKlaraButtonBar>(R.id.cl_root_klara_button_bar).apply {
            setOnPrimaryClickListener {
                // The listener is notified before the dialog closes.
                listener.onClickCancel()
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        findViewById<TextView>(R.id.tv_dialog_message).apply {
            text = message
        }

        findViewById<TextView>(R.id.tv_dialog_title).apply {
            // The title is made visible even when titleText is null; in that case it keeps the
            // layout's own text.
            visibility = View.VISIBLE
        }

        titleText?.let {
            findViewById<TextView>(R.id.tv_dialog_title).apply {
                text = it
            }
        }

        // When headerText is null, the header keeps the layout's own text.
        headerText?.let {
            findViewById<TextView>(R.id.tv_dialog_header).apply {
                text = it
            }
        }
    }

    interface Listener {
        fun onClickCancel()
    }
}
