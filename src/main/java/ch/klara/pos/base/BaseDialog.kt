/*
 * Base for full-screen dialogs that hide the system bars. A subclass supplies a layout id and may
 * override the three init hooks and the gravity. On each start the layout is inflated and set as
 * content, the hooks run in view, data, event order, and the window is made transparent and kept
 * immersive. show() applies the immersive flags around the actual show call.
 */
package ch.klara.pos.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import ch.klara.pos.commonview.R

abstract class BaseDialog(context: Context) : Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.attributes?.windowAnimations = R.style.CustomDialogAnim
    }

    protected lateinit var mContentView: View

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so showing the same dialog again inflates a fresh view and
        // reruns all three hooks; the hooks come after setContentView so views can be looked up in
        // mContentView.
        mContentView = View.inflate(this.context, getLayoutView(), null)
        setContentView(mContentView)
        initView()
        initData()
        initEvent()
        setWindowTransparent()
    }

    protected abstract fun getLayoutView(): Int

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initEvent() {}

    override fun show() {
        this.window?.let {
            // The window is shown unfocusable so it does not bring the system bars back before the
            // immersive flags are set; focus is cleared again afterwards so the dialog can take
            // input.
            it.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            it.setGravity(getGravity())
            it.attributes.windowAnimations = R.style.CustomDialogAnim
            super.show()
            it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } ?: run { super.show() }
    }

    /**
     * Subclasses override this to position the window; NO_GRAVITY leaves the theme's placement.
     */
    protected open fun getGravity() = Gravity.NO_GRAVITY

    // transparent background; full screen is restored whenever the system UI visibility changes
    private fun setWindowTransparent() {
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.decorView?.setOnSystemUiVisibilityChangeListener { _ ->
            this.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
    }
}
