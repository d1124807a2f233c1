/*
 * Base activity that takes its layout from the subclass's contentView and keeps the window in
 * immersive full screen. onCreate sets the layout and injects dependencies. It also subscribes to
 * battery changes so the screen stays on only while powered, and creates the touch handler that
 * every touch event passes through. Full-screen flags are applied again whenever system UI
 * visibility changes, on resume and on regaining focus. The test-mode indicator is shown or hidden
 * on each resume from a shared-preferences flag. One dialog slot, mDialog, means showing a dialog
 * replaces the one before it.
 */
package ch.klara.pos.ui.base

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import ch.klara.pos.base.PowerUtil
import ch.klara.pos.commonview.KlaraDialogNoOption
import ch.klara.pos.commonview.TouchOutEditTextEventHandle
import ch.klara.pos.commonview.ViewUtils
import ch.klara.pos.dagger.DaggerExternalScreenComponent
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.di.CoreInjectHelper
import ch.klara.pos.utils.isInTestMode

import com.f2prateek.rx.receivers.battery.RxBatteryManager

import javax.inject.Inject

import rx.Subscription

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Battery subscription, kept so onDestroy can unsubscribe it.
     */
    private var subscription: Subscription? = null

    protected abstract val contentView: Int

    /**
     * Filled by acceptInjector in onCreate. isTestMode reads it, so it cannot be used before
     * injection.
     */
    @Inject
    internal lateinit var sharedPreferences: SharedPreferences

    protected lateinit var touchEventHandle: TouchOutEditTextEventHandle

    protected var mDialog: Dialog? = null
    /**
     * Subclasses assign this view; showTestModeIndicator and hideTestModeIndicator pass it to
     * ViewUtils.
     */
    protected var viewTestModeIndicator: View? = null

    private val layout: Int
        get() = contentView

    private val isTestMode: Boolean
        get() = sharedPreferences.isInTestMode()

    /**
     * Each access builds a new component from the core component of the application context.
     */
    protected val component: ExternalScreenComponent
        get() = DaggerExternalScreenComponent.builder()
                .coreComponent(CoreInjectHelper.provideCoreComponent(applicationContext))
                .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
        // When the system bars reappear, for example after a swipe from the edge, this listener
        // sets the full-screen flags again.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
        }
        acceptInjector(component)
        handleScreenOn()
        // This must run in onCreate, because dispatchTouchEvent uses this lateinit field on every
        // touch.
        touchEventHandle = TouchOutEditTextEventHandle(this)
        setTestModeIndicator()
    }

    protected fun acceptInjector(component: ExternalScreenComponent) {
        component.inject(this)
    }

    /**
     * On each battery broadcast, the keep-screen-on flag is added while a power source is plugged
     * in and cleared when it is not.
     */
    private fun handleScreenOn() {
        subscription = RxBatteryManager.batteryChanges(this).subscribe { batteryState ->
            if (PowerUtil.isConnected(batteryState.plugged()))
                keepScreenOn()
            else
                keepScreenOff()
        }
    }

    private fun keepScreenOn() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun keepScreenOff() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        makeFullScreen()
        if (isTestMode) {
            showTestModeIndicator()
        } else {
            hideTestModeIndicator()
        }
    }

    protected fun makeFullScreen() {
        window.decorView.apply {
            systemUiVisibility = FULL_SCREEN_SETTING
        }
    }

    /**
     * Touches go to the edit-text handler first and are then dispatched normally; the handler's
     * result does not change the return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchEventHandle.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
    }

    /**
     * Dismisses and forgets the current dialog so that at most one is tracked.
     */
    protected fun hideAlertDialog() {
        if (mDialog != null) {
            mDialog!!.dismiss()
            mDialog = null
        }
    }

    protected fun showDialog(dialog: Dialog) {
        hideAlertDialog()
        mDialog = dialog
        mDialog!!.show()
    }

    fun showError(messageRes: Int) {
        showDialog(KlaraDialogNoOption(this, messageRes, true))
    }

    fun showError(message: String) {
        showDialog(KlaraDialogNoOption(this, message, true))
    }

    fun showTestModeIndicator() {
        ViewUtils.showViews(viewTestModeIndicator)
    }

    fun hideTestModeIndicator() {
        ViewUtils.hideViews(viewTestModeIndicator)
    }

    private fun setTestModeIndicator() {
    }

    companion object {

        /**
         * These flags hide the status and navigation bars and keep the layout stable;
         * IMMERSIVE_STICKY lets swiped-in bars hide again on their own.
         */
        private val FULL_SCREEN_SETTING = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
