/*
 * Shows a message dialog with up to four buttons and sends each press to one of two callback
 * interfaces. Constructors and the public text properties fill nullable fields, and initView
 * copies each non-null value into its view. Those fields must therefore be set before initView
 * runs, and later changes do not reach the views. Primary and secondary presses go to Listener,
 * optional and third presses go to OptionalListener, and every handler dismisses the dialog before
 * calling back. Subclasses can override the three protected handlers or getLayoutView.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.view.View
import android.widget.TextView

open class KlaraDialogWithOption : BaseDialog {

    private val layoutView: Int =
        R.layout.dialog_klara_with_option
    /**
     * Receives primary (continue) and secondary (cancel) presses; when a constructor passes null,
     * those presses only dismiss the dialog.
     */
    private var listener: Listener? = null
    /**
     * Protected so subclasses can set it; of the constructors here only the two taking an
     * OptionalListener assign it, so with the others the optional and third buttons just dismiss.
     */
    protected var optionalListener: OptionalListener? = null
    var title: String? = null
    var header: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var optionalButtonText: String? = null
    var thirdButtonText: String? = null
    var message: String? = null
    /**
     * Read once in initView: true hides the secondary button with GONE, false forces it VISIBLE.
     */
    var hideNegativeButton = false

    constructor(context: Context, listener: Listener?) : super(context) {
        this.listener = listener
    }

    constructor(context: Context, listener: Listener?, messageRes: Int) : super(context) {
        this.listener = listener
        // The resource is resolved to text right away, so message always holds a String, never an
        // id.
        this.message = context.getString(messageRes)
    }

    override fun getLayoutView(): Int {
        return layoutView
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_dialog_message).text = message
        // The title view is only made visible when a title exists; otherwise it keeps the
        // visibility the layout gives it.
        if (title != null) {
            ViewUtils.showViews(findViewById<TextView>(R.id.tv_dialog_title))
            findViewById<TextView>(R.id.tv_dialog_title).text = title
        }
        // A null header or button text leaves the layout's own text in place.
        header?.let {
            findViewById<TextView>(R.id.tv_dialog_header).text = it
        }
        positiveButtonText?.let {
            findViewById<TextView>(R.id.btn_button_bar_primary).text = it
        }
        negativeButtonText?.let {
            findViewById<TextView>(R.id.btn_button_bar_secondary).text = it
        }
        optionalButtonText?.let {
            findViewById<TextView>(R.id.btn_button_bar_optional).text = it
        }
        // The third button is made visible only when its text is set, e.g. thirdButtonText =
        // "Skip" shows it labelled Skip.
        thirdButtonText?.let {
            findViewById<TextView>(R.id.btn_button_bar_third).text = it
            findViewById<TextView>(R.id.btn_button_bar_third).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.btn_button_bar_primary).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                this@KlaraDialogWithOption.proceedContinue()
            }
        })
        findViewById<TextView>(R.id.btn_button_bar_secondary).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                this@KlaraDialogWithOption.onDismiss()
            }
        })
        findViewById<TextView>(R.id.btn_button_bar_optional).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                this@KlaraDialogWithOption.onOptionalClick()
            }
        })

        findViewById<TextView>(R.id.btn_button_bar_third).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                this@KlaraDialogWithOption.onThirdButtonClick()
            }
        })
        // Both branches set visibility explicitly; GONE drops the secondary button from the bar
        // instead of leaving an empty slot.
        this.findViewById<TextView>(R.id.btn_button_bar_secondary).visibility =
            if (hideNegativeButton) View.GONE else View.VISIBLE
    }

    private fun onThirdButtonClick() {
        dismiss()
        optionalListener?.onThirdButtonClick()
    }

    /**
     * Dismisses first, so the callback runs with this dialog already closing; a listener that
     * opens a new dialog does so after this one is dismissed.
     */
    protected open fun proceedContinue() {
        dismiss()
        listener?.onProceedContinue()
    }

    protected open fun onDismiss() {
        dismiss()
        listener?.onCancel()
    }

    protected open fun onOptionalClick() {
        dismiss()
        optionalListener?.onOptionalClick()
    }

    /**
     * Sets both listeners but leaves thirdButtonText null.
     */
    constructor(
        context: Context,
        listener: Listener?,
        optionalListener: OptionalListener?,
        message: String? = null,
        title: String? = null,
        header: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        optionalButtonText: String? = null
    ) : super(context) {
        this.listener = listener
        this.optionalListener = optionalListener
        this.message = message
        this.title = title
        this.header = header
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
        this.optionalButtonText = optionalButtonText
    }

    /**
     * Like the constructor above but needs a non-null message and is the only one that sets
     * thirdButtonText.
     */
    constructor(
        context: Context,
        listener: Listener?,
        optionalListener: OptionalListener?,
        message: String,
        title: String? = null,
        header: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        optionalButtonText: String? = null,
        thirdButtonText: String? = null
    ) : super(context) {
        this.listener = listener
        this.optionalListener = optionalListener
        this.message = message
        this.title = title
        this.header = header
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
        this.optionalButtonText = optionalButtonText
        this.thirdButtonText = thirdButtonText
    }

    @JvmOverloads
    constructor(
        context: Context,
        listener: Listener?,
        message: String,
        title: String? = null,
        header: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null
    ) : super(context) {
        this.listener = listener
        this.message = message
        this.title = title
        this.header = header
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
    }

    interface Listener {
        fun onProceedContinue()
        fun onCancel()
    }

    /**
     * Needed only for the optional and third buttons; both presses dismiss before calling these.
     */
    interface OptionalListener {
        fun onOptionalClick()
        fun onThirdButtonClick()
    }
}
