/*
 * Builds a bar of up to four text buttons whose labels come from XML attributes, and lets the
 * screen switch their listeners, labels, enabled look and visibility at runtime. Each constructor
 * first reads the four label attributes into fields, then inflates the layout into this view and
 * hides every button whose label is missing or empty. After that, the public methods look the
 * buttons up by id on each call and change them directly; no state is kept beyond the labels read
 * at construction.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class CustomKlaraButtonBar : ConstraintLayout {

    /**
     * Set only by initAttributes and read only once by initView, so changing them later has no
     * effect on the buttons.
     */
    private var primaryButtonText: String? = null
    private var secondaryButtonText: String? = null
    private var optionalButtonText: String? = null
    private var thirdButtonText: String? = null

    /**
     * The secondary button uses HALF_ALPHA as its disabled look; the primary button stays at
     * FULL_ALPHA and signals being disabled through text colour instead.
     */
    private val HALF_ALPHA = 0.5f
    private val FULL_ALPHA = 1f

    /**
     * Both constructors need an AttributeSet, so the bar can only be built from XML inflation.
     * initAttributes must run before initView, because initView decides which buttons to hide from
     * the label fields.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
        initView(context)
    }

    /**
     * Any label attribute left out of the XML comes back as null from getString. The finally block
     * recycles the typed array even if a read throws.
     */
    private fun initAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomKlaraButtonBar)
        try {
            primaryButtonText =
                ta.getString(R.styleable.CustomKlaraButtonBar_primaryButtonText)
            secondaryButtonText =
                ta.getString(R.styleable.CustomKlaraButtonBar_secondaryButtonText)
            optionalButtonText =
                ta.getString(R.styleable.CustomKlaraButtonBar_optionalButtonText)
            thirdButtonText =
                ta.getString(R.styleable.CustomKlaraButtonBar_thirdButtonText)
        } finally {
            ta.recycle()
        }
    }

    /**
     * Inflating with this as root attaches the layout's buttons as children, which is what lets
     * every later findViewById call find them.
     */
    private fun initView(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_klara_button_bar,
            this
        )
        // A null or "" label hides its button. Only the optional, third and primary buttons have
        // methods here to bring them back.
        if (TextUtils.isEmpty(primaryButtonText)) {
            ViewUtils.hideViews(findViewById<TextView>(R.id.btn_button_bar_primary))
        }
        if (TextUtils.isEmpty(secondaryButtonText)) {
            ViewUtils.hideViews(findViewById<TextView>(R.id.btn_button_bar_secondary))
        }
        if (TextUtils.isEmpty(optionalButtonText)) {
            ViewUtils.hideViews(findViewById<TextView>(R.id.btn_button_bar_optional))
        }
        if (TextUtils.isEmpty(thirdButtonText)) {
            ViewUtils.hideViews(findViewById<TextView>(R.id.btn_button_bar_third))
        }
        // Labels are assigned even to hidden buttons, so a null label simply leaves that button
        // empty.
        findViewById<TextView>(R.id.btn_button_bar_primary).text = primaryButtonText
        findViewById<TextView>(R.id.btn_button_bar_secondary).text = secondaryButtonText
        findViewById<TextView>(R.id.btn_button_bar_optional).text = optionalButtonText
        findViewById<TextView>(R.id.btn_button_bar_third).text = thirdButtonText
    }

    /**
     * The Kotlin lambda is SAM-converted to a View.OnClickListener. Calling this again replaces
     * the previous listener.
     */
    fun setOnPrimaryClickListener(onClickListener: (v: View) -> Unit) {
        findViewById<TextView>(R.id.btn_button_bar_primary).setOnClickListener(onClickListener)
    }

    /**
     * OnClickListener resolves to View.OnClickListener through View; passing null removes the
     * current listener.
     */
    fun setOnPrimaryClickListenerJava(onClickListener: OnClickListener?) {
        findViewById<TextView>(R.id.btn_button_bar_primary).setOnClickListener(onClickListener)
    }

    fun setOnSecondaryClickListener(onClickListener: (v: View) -> Unit) {
        findViewById<TextView>(R.id.btn_button_bar_secondary).setOnClickListener(onClickListener)
    }

    fun setOnSecondaryClickListenerJava(onClickListener: OnClickListener?) {
        findViewById<TextView>(R.id.btn_button_bar_secondary).setOnClickListener(onClickListener)
    }

    fun setPrimaryText(text: String) {
        findViewById<TextView>(R.id.btn_button_bar_primary).text = text
    }

    /**
     * Restores full alpha, the enabled flag and white text, which undoes setDisablePrimaryButton.
     */
    fun setEnablePrimaryButton() {
        findViewById<TextView>(R.id.btn_button_bar_primary).alpha = FULL_ALPHA
        findViewById<TextView>(R.id.btn_button_bar_primary).isEnabled = true
        findViewById<TextView>(R.id.btn_button_bar_primary)
            .setTextColor(context.getColor(R.color.white_text_color))
    }

    /**
     * Keeps full alpha, unlike the secondary button; the grey text is the only visual change
     * besides isEnabled.
     */
    fun setDisablePrimaryButton() {
        findViewById<TextView>(R.id.btn_button_bar_primary).alpha = FULL_ALPHA
        findViewById<TextView>(R.id.btn_button_bar_primary).isEnabled = false
        findViewById<TextView>(R.id.btn_button_bar_primary)
            .setTextColor(context.getColor(R.color.color_klara_gray))
    }

    fun setDisableSecondaryButton() {
        findViewById<TextView>(R.id.btn_button_bar_secondary).alpha = HALF_ALPHA
        findViewById<TextView>(R.id.btn_button_bar_secondary).isEnabled = false
    }

    fun setEnableSecondaryButton() {
        findViewById<TextView>(R.id.btn_button_bar_secondary).alpha = FULL_ALPHA
        findViewById<TextView>(R.id.btn_button_bar_secondary).isEnabled = true
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, and can show a primary
     * button that initView hid.
     */
    fun setPrimaryButtonVisibility(visibility: Int) {
        findViewById<TextView>(R.id.btn_button_bar_primary).visibility = visibility
    }

    fun showOptionalButton() {
        findViewById<TextView>(R.id.btn_button_bar_optional).visibility = View.VISIBLE
    }

    fun hideOptionalButton() {
        findViewById<TextView>(R.id.btn_button_bar_optional).visibility = View.GONE
    }

    fun showThirdButton() {
        findViewById<TextView>(R.id.btn_button_bar_third).visibility = View.VISIBLE
    }

    fun hideThirdButton() {
        findViewById<TextView>(R.id.btn_button_bar_third).visibility = View.GONE
    }
}
