/*
 * Shows a title and a message with one cancel button; pressing it calls ActionListener, then
 * dismisses the dialog.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.widget.TextView

class KlaraLoadingDialog(
    context: Context,
    var title: String,
    var message: String,
    var listener: ActionListener?
) : BaseDialog(context) {
    override fun getLayoutView(): Int {
        return R.layout.dialog_klara_loading
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_dialog_header).text = title
        findViewById<TextView>(R.id.tv_dialog_message).text = message
    }

    override fun show() {
        super.show()
        // Wired in show after super.show(), so it is set again on each show; a null listener only
        // dismisses.
        findViewById<CustomKlaraButtonBar>(R.id.btn_external_screen_retry_connect_cancel).setOnClickListener {
            listener?.onCancelReConnectClicked()
            dismiss()
        }
    }

    interface ActionListener {
        fun onCancelReConnectClicked()
    }
}
