/*
 * A Material NavigationView that fills itself with a fixed menu layout and passes taps on its back
 * icon and three text items to an optional ViewCallBack. Each constructor stores the context, gets
 * the inflater and then calls initLayout, which inflates the layout before wiring the click
 * handlers. The highlight methods recolour the three text items so that one is white and the other
 * two are gray.
 */
package ch.klara.pos.ui.leftmenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import ch.klara.pos.externalscreen.R

import com.google.android.material.navigation.NavigationView

class LeftMenuNavigationView : NavigationView {
    /**
     * Must be assigned before initLayout runs, because initLayout uses it straight away; every
     * constructor does this first.
     */
    private lateinit var mInflater: LayoutInflater
    private lateinit var mContext: Context
    /**
     * Click handlers read this only when a tap happens, so it can be set after construction; while
     * it is null, taps do nothing.
     */
    var listener: ViewCallBack? = null

    constructor(context: Context) : super(context) {
        mContext = context
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        initLayout()
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        initLayout()

    }

    private fun initLayout() {
        // Inflating with this view as the root adds the layout's children to it, so the
        // findViewById calls in the init methods below only work after this line.
        mInflater.inflate(R.layout.external_screen_left_menu_view, this)
        initBackButton()
        initExternalScreenButton()
        initSettingButton()
        initExitButton()
    }

    private fun initExitButton() {
        findViewById<TextView>(R.id.tv_left_menu_exit).setOnClickListener {
            listener?.onExitClicked()
        }
    }

    /**
     * Makes the settings item white and the exit and external screen items gray; the back icon
     * keeps its colour.
     */
    fun highlightSettingItem(){
        findViewById<TextView>(R.id.tv_left_menu_settings).setTextColor(context.getColor(R.color.klara_white))
        findViewById<TextView>(R.id.tv_left_menu_exit).setTextColor(context.getColor(R.color.color_klara_gray))
        findViewById<TextView>(R.id.tv_left_menu_external_screen).setTextColor(context.getColor(R.color.color_klara_gray))
    }

    /**
     * Mirrors highlightSettingItem, but the external screen item is the white one.
     */
    fun highlightExternalItem(){
        findViewById<TextView>(R.id.tv_left_menu_settings).setTextColor(context.getColor(R.color.color_klara_gray))
        findViewById<TextView>(R.id.tv_left_menu_exit).setTextColor(context.getColor(R.color.color_klara_gray))
        findViewById<TextView>(R.id.tv_left_menu_external_screen).setTextColor(context.getColor(R.color.klara_white))
    }

    private fun initSettingButton() {
        findViewById<TextView>(R.id.tv_left_menu_settings).setOnClickListener {
            listener?.onSettingClicked()
        }
    }

    private fun initExternalScreenButton() {
        findViewById<TextView>(R.id.tv_left_menu_external_screen).setOnClickListener {
            listener?.onExternalScreenClicked()
        }
    }

    private fun initBackButton() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            listener?.onBackClicked()
        }
    }

    /**
     * Implemented by whoever sets listener; each method matches one clickable item in the inflated
     * layout.
     */
    interface ViewCallBack{
        fun onBackClicked()
        fun onExitClicked()
        fun onSettingClicked()
        fun onExternalScreenClicked()
    }
}
