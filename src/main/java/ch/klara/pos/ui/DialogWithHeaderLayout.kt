/*
 * Builds a ConstraintLayout dialog frame with a header. Each constructor inflates the shared
 * layout, reads height, width and background colour from XML attributes, then paints the
 * background panel. Children whose id is container are moved into the inner content frame, while
 * any other child attaches normally. The other methods wire the back and cancel icons and set the
 * header text and the back button's visibility.
 */
package ch.klara.pos.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ch.klara.pos.externalscreen.R

class DialogWithHeaderLayout : ConstraintLayout {
    private var height: Float? = null
    private var width: Float? = null
    private var color_2: Int? = null

    /**
     * Like the other constructors, this one calls initView, so the layout is inflated before the
     * findViewById calls below.
     */
    constructor(context: Context) : super(context){
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.activity_host_setting_external_screen, this)
        obtainAttributeValues(context, attrs)

        color_2?.let {
            this.findViewById<RelativeLayout>(R.id.rl_dialog_background).setBackgroundColor(it)
        }
    }


    private fun obtainAttributeValues(context: Context, attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.DialogWithHeaderLayout, 0, 0)
        try {
            // If the attribute is absent, the dimension falls back to Float.MAX_VALUE.
            height = ta.getDimension(R.styleable.DialogWithHeaderLayout_height, Float.MAX_VALUE)
            width = ta.getDimension(R.styleable.DialogWithHeaderLayout_width, Float.MAX_VALUE)
            // Falls back to the all_dialog_background colour, so this is set after every read.
            color_2 = ta. getColor(R.styleable.DialogWithHeaderLayout_backgroundColor,
                resources.getColor(R.color.all_dialog_background))
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            ta.recycle()
        }
    }

    // Children with the id "container" go into the dialog's content frame
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Views that inflate adds to this layout do not use the container id, so they reach super
        // and form the frame itself.
        if (child != null && child.id == R.id.container) {
            val container = findViewById<FrameLayout>(R.id.fl_setting_ext_screen_main_content)
            return container.addView(child, index, params)
        }

        return super.addView(child, index, params)
    }

    /**
     * Each call replaces the back icon's earlier click listener.
     */
    fun setOnBackClickListener(listener: (View) -> Unit) {
        val backButton = findViewById<ImageView>(R.id.iv_setting_ext_screen_back)
        backButton.setOnClickListener { view -> listener.invoke(view) }
    }

    fun setOnCancelClickListener(listener: (View) -> Unit) {
        val backButton = findViewById<ImageView>(R.id.iv_setting_ext_screen_cancel)
        backButton.setOnClickListener { view -> listener.invoke(view) }
    }

    fun setTextHeader(text: String) {
        findViewById<TextView>(R.id.tv_dialog_header).text = text
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    fun setVisibilityBackButton(visibility: Int) {
        findViewById<ImageView>(R.id.iv_setting_ext_screen_back).visibility = visibility
    }


}
