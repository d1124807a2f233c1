/*
 * Base for the external screen's dialogs: onCreate offers subclasses a lazily built component for
 * injection, onCreateView inflates the layout id that getLayoutView returns, and two helpers set a
 * full-screen style and a transparent, immersive window.
 */
package ch.klara.pos.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R

/**
 * Base dialog fragment of the external screen: it injects from the shared component like
 * BaseFragment and inflates the layout its subclass names.
 */
abstract class BaseDialogFragment : DialogFragment() {

    protected abstract fun getLayoutView(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built only if a subclass override asks for it.
        acceptInjector {
            DaggerComponentHelper.provideComponent(requireContext().applicationContext)
        }
    }

    /**
     * Does nothing by default; a subclass overrides it and calls component() to inject itself,
     * which happens in onCreate right after super.onCreate.
     */
    protected open fun acceptInjector(component: () -> ExternalScreenComponent) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment itself adds the returned view to the dialog
        // or container.
        return inflater.inflate(getLayoutView(), container, false)
    }

    /**
     * Shows the dialog over the whole screen; call it from onCreate, before the dialog is built.
     */
    protected fun setFullScreen() {
        setStyle(STYLE_NORMAL, R.style.AppCompatBaseDialogFragmentFullScreen)
    }

    /**
     * Clears the dialog window's background and hides the system bars again whenever they
     * reappear; call it once the dialog exists (onStart or later).
     */
    protected fun setWindowTransparent() {
        // Before the dialog exists, or when no dialog is shown, there is no window and the call
        // does nothing.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The flags are set again on every system UI visibility change, so bars that a user swipes
        // in are hidden again; IMMERSIVE_STICKY lets such a swipe show them only briefly.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
