/*
 * A text view styled as a secondary button, with primary-colour text on the secondary background.
 * Every constructor runs the same setup, so instances look the same whether built in code or
 * inflated from XML.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class KlaraNegativeButtonView: AppCompatTextView {
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?){
        context?.let{
            background = it.resources.getDrawable(R.drawable.bg_button_secondary_klara, null)
            setTextColor(it.getColor(R.color.color_klara_primary))
            // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.textsize_all_message_secondary))
            gravity = Gravity.CENTER
            // Marked clickable so the view takes presses even before a click listener is attached.
            isClickable = true
        }
    }
}
