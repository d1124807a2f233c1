/*
 * Builds a single-button message dialog on top of BaseDialog, supplying its layout and filling its
 * views in initView from values captured by one of several constructors or by the nested Builder.
 * Each constructor resolves the message text up front, from a string resource or a literal, and
 * stores the optional title, header, button label, error flag and listener in fields that initView
 * later reads. The primary button notifies the listener, if there is one, and then dismisses the
 * dialog.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

open class KlaraDialogNoOption : BaseDialog {
    private val layoutView = R.layout.dialog_klara_no_option
    /**
     * Every constructor sets this, so initView can read it without an initialization check.
     */
    private lateinit var message: String
    private var isError: Boolean = false
    private var header: String? = null
    private var positiveButtonText: String? = null
    private var listener: Listener? = null
    /**
     * Assigned in initView to the message view; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView

    /**
     * Only the seven-argument constructor sets this; when non-null it replaces the error or notice
     * label in the title view.
     */
    private var title: String? = null

    interface Listener {
        fun onClickCancel()
    }

    constructor(context: Context, @StringRes messageRes: Int) : super(context) {
        message = context.getString(messageRes)
    }

    constructor(
        context: Context,
        @StringRes messageRes: Int,
        isError: Boolean = false
    ) : super(context) {
        message = context.getString(messageRes)
        this.isError = isError
    }

    constructor(context: Context, message: String) : super(context) {
        this.message = message
    }

    // The title given here is shown as the dialog header
    constructor(context: Context, message: String, title: String?, buttonText: String?) : super(context) {
        this.message = message
        header = title
        positiveButtonText = buttonText
    }

    constructor(
        context: Context,
        message: String,
        isError: Boolean = false
    ) : super(context) {
        this.message = message
        this.isError = isError
    }

   constructor(
        context: Context,
        message: String,
        title: String? = null,
        header: String? = null,
        positiveButtonText: String? = null,
        isError: Boolean = false,
        listener: Listener? = null
    ) : super(context) {
        this.message = message
        this.isError = isError
        this.title = title
        this.header = header
        this.positiveButtonText = positiveButtonText
        this.listener = listener
    }

    override fun getLayoutView(): Int {
        return layoutView
    }

    override fun initView() {
        super.initView()
        textView = findViewById<TextView>(R.id.tv_dialog_message)
        // The title view starts as the error or notice string: with isError true and title null it
        // shows all_error, while a non-null title below overwrites it whatever isError is.
        findViewById<TextView>(R.id.tv_dialog_title).setText(if (isError) R.string.all_error else R.string.all_notice)

        if (title != null) {
            ViewUtils.showViews(findViewById<TextView>(R.id.tv_dialog_title))
            findViewById<TextView>(R.id.tv_dialog_title).text = title
            findViewById<TextView>(R.id.tv_dialog_title).visibility = View.VISIBLE
        }

        // A null header or button text leaves whatever text the layout defines.
        if (header != null) {
            findViewById<TextView>(R.id.tv_dialog_header).text = this.header
        }

        if (positiveButtonText != null) {
            findViewById<TextView>(R.id.btn_button_bar_primary).text = this.positiveButtonText
        }

        findViewById<TextView>(R.id.tv_dialog_message).text = this.message

        // The listener is notified before dismiss, so it runs while the dialog is still showing.
        findViewById<TextView>(R.id.btn_button_bar_primary).setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                listener?.onClickCancel()
                close()
            }
        })
    }

    private fun close() {
        dismiss()
    }

    class Builder(var context: Context) {
        var message: String? = null
        var isError: Boolean? = null
        var buttonText: String? = null
        var title: String? = null
        fun setMessage(@StringRes resId: Int): KlaraDialogNoOption.Builder {
            message = context.getString(resId)
            return this
        }

        fun setButtonText(@StringRes resId: Int): KlaraDialogNoOption.Builder {
            buttonText = context.getString(resId)
            return this
        }

        fun setTitle(@StringRes resId: Int): KlaraDialogNoOption.Builder {
            title = context.getString(resId)
            return this
        }

        fun isError(isError: Boolean) {
            this.isError = isError
        }

        fun create(): KlaraDialogNoOption {
            // A missing message becomes an empty string instead of failing, and the builder's
            // title goes to the four-argument constructor, which stores it as the header.
            if(message != null) return KlaraDialogNoOption(context, message!!, title, buttonText)
            return KlaraDialogNoOption(context, "", title, buttonText)
        }
    }
}
