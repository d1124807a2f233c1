/*
 * Base for full-screen dialogs with a transparent background. A subclass supplies a layout id and
 * may override the init hooks and the gravity. On each start the layout is inflated and set as
 * content, the hooks run in view, data, event order, and a listener is installed that keeps the
 * window immersive. show() applies the immersive flags around the actual show call.
 */
package ch.klara.pos.commonview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

abstract class BaseDialog(context: Context) :
    Dialog(context, R.style.AppCompatBaseDialogFragmentFullScreen) {
    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.attributes?.windowAnimations = R.style.CustomDialogAnim
    }

    protected lateinit var mContentView: View

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so reshowing the dialog inflates a new view and reruns all hooks;
        // they run after setContentView so lookups in mContentView succeed.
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
            // immersive flags are set; clearing the flag afterwards lets the dialog receive input.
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
     * Subclasses override this to position the window; NO_GRAVITY keeps the theme's placement.
     */
    protected open fun getGravity() = Gravity.NO_GRAVITY

    // set dialog to full screen
    protected fun setFullScreen() {
        // Applies the flags once; the !! throws a NullPointerException if called while the dialog
        // has no window.
        this.window!!.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    private fun setWindowTransparent() {
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Reapplies the immersive flags whenever the system bar visibility changes, so the bars
        // hide again after being revealed.
        this.window?.decorView?.setOnSystemUiVisibilityChangeListener { _ ->
            this.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
    }
}
