/*
 * Base fragment that inflates its layout once and passes dialog handling to a DialogHelper.
 * onCreate passes a lazy supplier of the shared component to acceptInjector, which does nothing by
 * default; subclasses override it to inject themselves.
 */
package ch.klara.pos.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.klara.pos.dagger.ExternalScreenComponent

abstract class BaseFragment : Fragment() {

    protected abstract fun getContentView(): Int

    val dialogHelper = DialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda builds or fetches the component only if a subclass calls it; context!!
        // requires the fragment to be attached.
        acceptInjector {
            DaggerComponentHelper.provideComponent(context!!.applicationContext)
        }
    }

    protected open fun acceptInjector(component: () -> ExternalScreenComponent) {

    }

    /**
     * An existing view is returned as it is; setupView runs only after a new inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = view
        if (view == null) {
            view = inflater.inflate(getContentView(), container, false)
            setupView()
        }
        return view
    }

    protected fun setupView() {}

    protected fun hideAlertDialog() {
        dialogHelper.hideAlertDialog()
    }

    fun showDialog(dialog: Dialog) {
        dialogHelper.showDialog(dialog)
    }

    /**
     * Needs an attached fragment because of context!!.
     */
    fun showError(messageRes: Int) {
        dialogHelper.showError(context!!, messageRes)
    }

    fun showError(message: String) {
        dialogHelper.showError(context!!, message)
    }
}
