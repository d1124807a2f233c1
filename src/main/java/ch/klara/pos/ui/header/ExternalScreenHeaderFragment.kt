/*
 * Draws the external screen header, which has a greeting built from the store name and an optional
 * customer name, a menu button and a connection icon. Customer changes are routed to the
 * presenter, which fetches store info and calls back either clearCustomer(storeName) or
 * updateGreeting. Menu clicks are forwarded to the host if it implements HeaderFragmentCallBack.
 * The connection icon is set directly by whoever calls updateConnectionStatus.
 */
package ch.klara.pos.ui.header

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseFragment
import ch.klara.pos.ui.utils.ConnectionStatus

import javax.inject.Inject

class ExternalScreenHeaderFragment : BaseFragment(), ExternalScreenHeaderContract.View {

    var listener: HeaderFragmentCallBack? = null
    override fun getContentView(): Int {
        return R.layout.fragment_external_screen_header
    }

    @Inject
    lateinit var presenter: ExternalScreenHeaderContract.Presenter

    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        component.invoke().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        requireView().findViewById<ImageView>(R.id.iv_header_hamburger_menu).setOnClickListener {
            listener?.onMainMenuClicked()
        }
        // Sending an empty name shows the store-only greeting as soon as the view exists.
        presenter.onReceivedCustomer("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the callback, and otherwise it stays
        // null, so menu clicks do nothing.
        if (context is HeaderFragmentCallBack) {
            listener = context
        }
    }

    /**
     * This public no-argument call only asks the presenter. The overload that takes storeName is
     * the presenter's callback and paints the text.
     */
    fun clearCustomer() {
        presenter.onReceivedCustomer("")
    }

    fun onReceivedCustomer(customerName: String) {
        presenter.onReceivedCustomer(customerName)
    }

    override fun clearCustomer(storeName: String?) {
        // storeName is passed as a format argument to the string resource, and it may be null.
        requireView().findViewById<TextView>(R.id.tv_external_screen_header_greeting).text = getString(R.string.ext_screen_greeting_no_customer, storeName)
    }

    override fun updateGreeting(storeName: String?, customerName: String) {
        requireView().findViewById<TextView>(R.id.tv_external_screen_header_greeting).text = getString(R.string.ext_screen_greeting_with_customer, storeName, customerName)
    }


    interface HeaderFragmentCallBack {
        fun onMainMenuClicked()
    }

    companion object {

        @JvmStatic
        fun newInstance(): ExternalScreenHeaderFragment {
            return ExternalScreenHeaderFragment()
        }
    }

    fun updateConnectionStatus(status: ConnectionStatus) {
        when (status) {
            ConnectionStatus.CONNECTING -> {
                TODO()
            }
            ConnectionStatus.CONNECTED -> {
                requireView().findViewById<ImageView>(R.id.iv_header_wifi_icon).setImageResource(R.drawable.ic_host_connected)
            }
            ConnectionStatus.DISCONNECTED -> {
                requireView().findViewById<ImageView>(R.id.iv_header_wifi_icon).setImageResource(R.drawable.ic_host_disconnected)
            }
        }
    }
}
