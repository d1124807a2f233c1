/*
 * Shows a permission-request dialog with a required title and message and up to two buttons,
 * created through the nested Builder or by calling the constructor directly. In initView, an
 * override from BaseDialog, the stored texts are written into the layout, any button whose label
 * is null is hidden, and each button's clicks go to its own optional listener. Button clicks in
 * this class only notify those listeners and do not dismiss the dialog.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

class KlaraDialogRequestPermission(
    context: Context,
    private var message: String,
    private var title: String,
    private var positiveButtonText: String?,
    private var negativeButtonText: String?,
    private var isForcedDeniedAccess: Boolean,
    var positiveButtonListener: OnButtonClickedListener?,
    var negativeButtonListener: OnButtonClickedListener?
) : BaseDialog(context) {
    private val layoutView = R.layout.dialog_klara_request_camera_permission

    override fun getLayoutView(): Int {
        return layoutView
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_dialog_request_camera_permission_title).text = title
        findViewById<TextView>(R.id.tv_dialog_request_camera_permission_message).text = message

        // A null label hides the button with GONE, so the layout also gives up its space; the
        // click listener below is still attached to the hidden view.
        if(positiveButtonText == null) findViewById<TextView>(R.id.btn_button_bar_primary).visibility = View.GONE
        else findViewById<TextView>(R.id.btn_button_bar_primary).text = positiveButtonText

        if(negativeButtonText == null) findViewById<TextView>(R.id.btn_button_bar_secondary).visibility = View.GONE
        else findViewById<TextView>(R.id.btn_button_bar_secondary).text = negativeButtonText

         // When the matching listener is null, the click does nothing.
         findViewById<TextView>(R.id.btn_button_bar_primary).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                positiveButtonListener?.onButtonClicked()
            }
        })

        findViewById<TextView>(R.id.btn_button_bar_secondary).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                negativeButtonListener?.onButtonClicked()
            }
        })
    }

    private fun close() {
        dismiss()
    }

    /**
     * Collects values one setter call at a time; the text setters resolve string resources at once
     * with the builder's context and return the builder for chaining.
     */
    class Builder(var context: Context) {
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var message: String? = null
        private var title: String? = null
        private var isForcedDeniedAccess: Boolean = false
        private var positiveButtonListener: OnButtonClickedListener? = null
        private var negativeButtonListener: OnButtonClickedListener? = null

        fun setMessage(@StringRes resId: Int): Builder {
            message = context.getString(resId)
            return this
        }

        fun setPostitiveButtonText(@StringRes resId: Int): Builder {
            positiveButtonText = context.getString(resId)
            return this
        }

        fun setPostitiveButtonClickListener(positiveButtonListener: OnButtonClickedListener?): Builder {
            this.positiveButtonListener = positiveButtonListener
            return this
        }

        fun setNegativeButtonClickListener(negativeButtonListener: OnButtonClickedListener?): Builder {
            this.negativeButtonListener = negativeButtonListener
            return this
        }

        fun setNegativeButtonText(@StringRes resId: Int): Builder {
            negativeButtonText = context.getString(resId)
            return this
        }

        fun setTitle(@StringRes resId: Int): Builder {
            title = context.getString(resId)
            return this
        }

        fun isForcedDeniedAccess(isForcedDeniedAccess: Boolean) {
            this.isForcedDeniedAccess = isForcedDeniedAccess
        }

        fun create(): KlaraDialogRequestPermission {
            // Title and message are the only required values, so leaving either unset makes create
            // throw instead of building a dialog with missing text; for example,
            // setTitle(...).create() without setMessage throws.
            if (message == null || title == null) throw RuntimeException("Message and title dialog cannot be null")
            return KlaraDialogRequestPermission(
                context,
                message!!,
                title!!,
                positiveButtonText,
                negativeButtonText,
                isForcedDeniedAccess,
                positiveButtonListener,
                negativeButtonListener
            )
        }
    }

    /**
     * The same callback type is used separately for the positive and the negative button.
     */
    interface OnButtonClickedListener {
        fun onButtonClicked()
    }
}
