/*
 * A text view styled as a primary button, with white text on the primary background. Each
 * constructor runs the same setup, so inflated and code-built instances match.
 */
package ch.klara.pos.commonview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class KlaraPositiveButtonView : AppCompatTextView {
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
        context?.let {
            background = it.resources.getDrawable(R.drawable.bg_button_primary_klara, null)
            setTextColor(it.getColor(R.color.klara_white))
            // getDimension returns pixels, hence COMPLEX_UNIT_PX rather than sp.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,it.resources.getDimension(R.dimen.textsize_all_message_secondary)
            )
            gravity = Gravity.CENTER
        }
    }

}
