/*
 * Wraps an icon and a label in a clickable container that can swap its content for a loading
 * indicator and be greyed out. The constructors read the icon and text from XML and inflate the
 * layout. After that, clicks, enabled state and clickability all act on the inner container with
 * id ll_progress_button, not on this outer view. The active, inactive, reset, enable and disable
 * methods each switch the loading indicator, text and icon between two fixed states.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class CustomProgressButton : ConstraintLayout {

    private var icon: Drawable? = null
    private var text: String? = null

    /**
     * Both constructors require an AttributeSet, so the button is only created from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
        initView(context)
    }

    private fun initAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressButton)
        try {
            icon = ta.getDrawable(R.styleable.CustomProgressButton_progress_button_icon)
            text = ta.getString(R.styleable.CustomProgressButton_progress_button_text)
        } finally {
            ta.recycle()
        }
    }

    /**
     * If the icon attribute is absent, the ImageView keeps whatever the inflated layout gives it.
     */
    private fun initView(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_progress_button,  this)

        findViewById<TextView>(R.id.tv_text).text = text
        if (icon != null) {
            findViewById<ImageView>(R.id.iv_icon).setImageDrawable(icon)
        }
    }

    /**
     * Listeners go on the inner container, so taps are handled there and not by this outer view's
     * own listener.
     */
    fun setOnClickListener(onClickListener: (v: View) -> Unit) {
        findViewById<ConstraintLayout>(R.id.ll_progress_button).setOnClickListener { onClickListener(it) }
    }

    fun setOnClickListenerJava(onClickListener: View.OnClickListener?) {
        // Always installs a handler; a null listener just makes clicks do nothing
        findViewById<ConstraintLayout>(R.id.ll_progress_button).setOnClickListener { onClickListener?.onClick(it) }
    }

    private fun showProgressBar() {
        findViewById<View>(R.id.pb_loading).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_text).visibility = View.GONE
    }

    /**
     * Restores the text and re-enables the button, but leaves the icon's visibility unchanged.
     * After active(), call inactive() to bring the icon back.
     */
    fun reset() {
        findViewById<View>(R.id.pb_loading).visibility = View.GONE
        findViewById<TextView>(R.id.tv_text).visibility = View.VISIBLE
        enable()
    }

    /**
     * Unlike showProgressBar, this also hides the icon, so only the loading indicator shows.
     */
    fun active() {
        findViewById<View>(R.id.pb_loading).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_text).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
    }

    fun inactive() {
        findViewById<View>(R.id.pb_loading).visibility = View.GONE
        findViewById<TextView>(R.id.tv_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
    }

    /**
     * Disables the container and its children, greys the icon with a colour filter and the text
     * with Color.GRAY, and then stops the container from taking clicks through the override below.
     */
    fun disable() {
        findViewById<ConstraintLayout>(R.id.ll_progress_button).isEnabled = false
        findViewById<ImageView>(R.id.iv_icon).isEnabled = false
        findViewById<TextView>(R.id.tv_text).isEnabled = false

        findViewById<ImageView>(R.id.iv_icon).setColorFilter(Color.GRAY)
        findViewById<TextView>(R.id.tv_text).setTextColor(Color.GRAY)
        setClickable(false)
    }

    fun enable() {
        findViewById<ConstraintLayout>(R.id.ll_progress_button).isEnabled = true
        findViewById<ImageView>(R.id.iv_icon).isEnabled = true
        findViewById<TextView>(R.id.tv_text).isEnabled = true

        findViewById<ImageView>(R.id.iv_icon).colorFilter = null
        // Sets the text to the primary colour instead of restoring whatever colour the layout
        // first gave it.
        findViewById<TextView>(R.id.tv_text).setTextColor(context.getColor(R.color.color_klara_primary))
        setClickable(true)
    }

    /**
     * Applies only to the inner container and never calls super, so the outer view's own clickable
     * flag stays unchanged.
     */
    override fun setClickable(isClickable: Boolean) {
        findViewById<ConstraintLayout>(R.id.ll_progress_button).isClickable = isClickable
    }
}
