/*
 * A screen shown when the external screen connection is lost. It puts the host name from its
 * arguments into the message and offers a reconnect button and a rescan button. Reconnect is
 * passed to the host context, if that context implements the listener. Rescan opens a QR scan
 * dialog that can lead on to a manual host search. onViewCreated gives the injected presenter this
 * view and then asks it for the screen name, which the presenter returns through setExtScreeName.
 */
package ch.klara.pos.ui.lostconnection

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import ch.klara.pos.commonview.KlaraNegativeButtonView
import ch.klara.pos.commonview.KlaraPositiveButtonView
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseFragment
import ch.klara.pos.ui.setting.externalscreen.manual.FindHostDialogFragment
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment

import javax.inject.Inject

/**
 * Key that newInstance writes the host name under and onViewCreated reads it back from.
 */
private const val HOST_NAME_ARG = "HOST_NAME_ARG"

class ExternalScreenLostConnectionFragment : BaseFragment(),
    ExternalScreenLostConnectionContract.View {
    @Inject
    lateinit var presenter: ExternalScreenLostConnectionContract.Presenter
    /**
     * Set only when the attaching context implements the interface, and cleared in onDetach, so
     * reconnect taps after detaching reach no one.
     */
    private var listener: OnLostConnectionFragmentInteractionListener? = null
    private var hostName: String? = null
    /**
     * Stays null until the presenter delivers a name; a rescan opened before then passes null to
     * the dialogs.
     */
    private var extScreenName: String? = null

    companion object {
        @JvmStatic
        fun newInstance(hostName: String?) =
            ExternalScreenLostConnectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(HOST_NAME_ARG, hostName)
                    }
                }
    }

    override fun getContentView(): Int = R.layout.fragment_external_screen_lost_connection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnLostConnectionFragmentInteractionListener)
            listener = context
    }

    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        component.invoke().inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments Bundle, for
        // example without newInstance.
        hostName = requireArguments().getString(HOST_NAME_ARG)

        // When no host name was given, the message keeps the text from the layout.
        hostName?.let {
            val message = view.findViewById<TextView>(R.id.tv_fragment_lost_connection_message)
            message.text = getString(R.string.external_screen_lost_connection_message, it)
        }

        initReconnectButton()
        initRescanButton()

        // The view is set before the name is requested, so the presenter has somewhere to deliver
        // its result.
        presenter.setView(this)
        presenter.generateExtScreenName()
    }

    private fun initRescanButton() {
        requireView()
            .findViewById<KlaraNegativeButtonView>(R.id.kbt_fragment_lost_connection_rescan)
            .setOnClickListener {
                showExternalScreenScanScreen()
            }
    }

    private fun initReconnectButton() {
        requireView()
            .findViewById<KlaraPositiveButtonView>(R.id.kbt_fragment_lost_connection_reconnect)
            .setOnClickListener {
                // Passes the host name read from the arguments, which may be null.
                listener?.onReconnectClicked(hostName)
            }
    }

    override fun setExtScreeName(baseName: String) {
        // For a base name "A", the stored name is "A" followed by a space and the
        // all_external_screen string.
        extScreenName = baseName + " " + getString(R.string.all_external_screen)
    }

    private fun showExternalScreenScanScreen() {
       // The lambda opens the manual host search; the scan dialog decides when to call it.
       ExternalScreenScanQrDialogFragment.newInstance(extScreenName){
            showFindHostManually()
        }.show(childFragmentManager, "ExternalScreenScanQrDialogFragment")
    }

    private fun showFindHostManually() {
        FindHostDialogFragment.newInstance(extScreenName).show(childFragmentManager, "")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnLostConnectionFragmentInteractionListener {
        fun onReconnectClicked(hostName: String?)
    }
}
