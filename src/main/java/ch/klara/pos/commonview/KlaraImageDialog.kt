/*
 * Shows an image above a message with a single button that notifies ActionListener and then
 * dismisses the dialog.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

class KlaraImageDialog(
    context: Context,
    var image: Int,
    var message: String,
    var listener: ActionListener?
) : BaseDialog(context) {
    /**
     * Set before initView runs to replace the button's primary text; null keeps the layout's
     * label.
     */
    var buttonText: String? = null
    override fun getLayoutView(): Int {
        return R.layout.dialog_klara_image
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_dialog_message).text = message
        findViewById<ImageView>(R.id.iv_dialog_header).setImageResource(image)
        buttonText?.let {
            findViewById<CustomKlaraButtonBar>(R.id.klara_button).setPrimaryText(it)
        }
    }

    override fun show() {
        super.show()
        // Registered after super.show(), so the lookup runs once the dialog is showing; the
        // listener is called before dismiss.
        findViewById<CustomKlaraButtonBar>(R.id.klara_button).setOnClickListener {
            listener?.onCancelReConnectClicked()
            dismiss()
        }
    }

    interface ActionListener {
        fun onCancelReConnectClicked()
    }
}
