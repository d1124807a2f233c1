/*
 * A settings screen for pairing this device with another over a nearby connection, either as a
 * host that advertises a generated name with a QR code, or as an external screen that scans or
 * searches for a host. It is attached to an activity that must implement MenuClickable, reads the
 * agent avatar URL from its arguments, and asks for the nearby permissions on each start. Once the
 * view exists it binds itself to the injected presenter and asks it to load the current state. The
 * presenter then drives the UI through the contract callbacks, such as the overview reset,
 * connection info, connected state and the connecting and request dialogs. The companion name it
 * receives is what the host advertising name and the scan and search dialog titles are built from.
 */
package ch.klara.pos.ui.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ch.klara.pos.base.Constants
import ch.klara.pos.commonview.KlaraDialogRequestPermission
import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.commonview.KlaraNegativeButtonView
import ch.klara.pos.commonview.KlaraPositiveButtonView
import ch.klara.pos.commonview.MenuClickable
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.domain.model.SalesAgent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.lib.imageloader.IImageLoader
import ch.klara.pos.nearbyapi.callbacks.NearbyConnectionInfo
import ch.klara.pos.ui.base.BaseFragment
import ch.klara.pos.ui.setting.externalscreen.manual.FindHostDialogFragment
import ch.klara.pos.ui.setting.externalscreen.scanqr.DialogWaitWhileConnecting
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment
import ch.klara.pos.ui.setting.moredetail.ExternalScreenMoreDetailDialog
import ch.klara.pos.ui.utils.QRCodeUtils

import com.github.ybq.android.spinkit.SpinKitView

import javax.inject.Inject

import org.apache.commons.lang3.RandomStringUtils

/**
 * Implements the presenter's View contract, so every overridden show and update method can be
 * invoked by the presenter at any time after setView in onViewCreated.
 */
class SettingOverviewExternalScreenFragment : BaseFragment(),
    SettingOverviewExternalScreenContract.View {

    @Inject
    lateinit var presenter: SettingOverviewExternalScreenContract.Presenter

    @Inject
    lateinit var imageLoader: IImageLoader

    /**
     * Becomes true on the first press of the main button, so only that first press triggers an
     * extra loadState; later presses only reset the UI and stop advertising.
     */
    private var isLoadedState = false

    /**
     * Holds the last QR bitmap shown by showAdvertising so onDestroy can recycle it.
     */
    private var qrCodeBitmap: Bitmap? = null

    private var saleAgentAvatarUrl: String? = null

    /**
     * Set in onAttach and cleared in onDetach; the safe call on click means the hamburger icon
     * does nothing while detached.
     */
    private var menuClickable: MenuClickable? = null

    /**
     * Filled by receiveGenerateName or by showConnectionInfo, which overwrites it with the
     * connection's source name; while still null, the string templates that use it render the
     * literal text null.
     */
    private var companionName: String? = null

    companion object {
        @JvmField
        var TAG = "SettingOverviewExternalScreenFragment"
        var SALE_AGENT_AVATAR_URL = "sale_agent_avatar_url"

        /**
         * Request code passed to requestPermissions and matched in onRequestPermissionsResult; any
         * other code is ignored there.
         */
        private const val REQUEST_PERMISSIONS = 123

        /**
         * Only the avatar URL of the agent is stored; a null avatarUrl is stored as null and leads
         * onViewCreated to skip loading the avatar.
         */
        @JvmStatic
        fun newInstance(saleAgent: SalesAgent) =
            SettingOverviewExternalScreenFragment().apply {
                arguments = Bundle().apply {
                    putString(SALE_AGENT_AVATAR_URL, saleAgent.avatarUrl)
                }
            }
    }

    override fun getContentView(): Int = R.layout.fragment_setup_external_screen

    override fun acceptInjector(component: () -> ExternalScreenComponent) {
        component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            saleAgentAvatarUrl = it.getString(SALE_AGENT_AVATAR_URL)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so after the user returns from the system settings page the
        // permissions are checked again and requested if still missing.
        if (!hasPermission(requireContext(), Constants.NEARBY_PERMISSIONS)) {
            requestPermissions(Constants.NEARBY_PERMISSIONS, REQUEST_PERMISSIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * all returns true for an empty array, and otherwise only when every permission is granted.
     */
    private fun hasPermission(context: Context, permissions: Array<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSIONS -> {
                // The first denied result decides the outcome and returns; if all are granted, or
                // the result array is empty because the request was interrupted, nothing happens.
                grantResults.forEach {
                    if (it == PackageManager.PERMISSION_DENIED) {
                        // Only the rationale flag for coarse location is consulted, whichever
                        // permission was denied; true closes the activity, while false shows the
                        // dialog that leads to the app settings page.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            requireActivity().finish()
                        } else {
                            createDialogAlwaysDeniedLocationPermission().show()
                        }
                        return
                    }
                }
            }

            else -> {

            }
        }
    }

    private fun createDialogAlwaysDeniedLocationPermission(): KlaraDialogRequestPermission {
        val dialog = KlaraDialogRequestPermission.Builder(requireContext())
            .setTitle(R.string.information)
            .setNegativeButtonText(R.string.all_close)
            .setPostitiveButtonText(R.string.all_open_settings)
            .setMessage(R.string.nearby_permission_always_denied_message)
            .create()

        dialog.negativeButtonListener = object : KlaraDialogRequestPermission.OnButtonClickedListener {
            override fun onButtonClicked() {
                dialog.dismiss()
                activity?.finish()
            }
        }

        dialog.positiveButtonListener = object : KlaraDialogRequestPermission.OnButtonClickedListener {
            override fun onButtonClicked() {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package scheme URI targets this app's own details page in the system
                // settings.
                intent.data = Uri.parse("package:" + context!!.packageName)
                startActivity(intent)
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be set before loadState below, because the presenter answers through these
        // View callbacks.
        presenter.setView(this)

        if (saleAgentAvatarUrl != null) {
            val imgAgentAvatarView = requireView().findViewById<ImageView>(R.id.img_external_screen_avatar)
            imageLoader.loadServerAvatar(saleAgentAvatarUrl!!, imgAgentAvatarView, R.drawable.ic_default_avatar)
        }

        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_details).apply {
            // OR-ing keeps the existing paint flags and only adds underline, marking the details
            // text as a link that opens the more-detail dialog.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        requireView().findViewById<ImageView>(R.id.img_external_screen_menu).setOnClickListener {
            menuClickable?.onClickHamburgerMenu()
        }
        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_details).setOnClickListener {
            ExternalScreenMoreDetailDialog(requireContext()).show()
        }
        requireView().findViewById<KlaraNegativeButtonView>(R.id.btn_setup_host_tablet).setOnClickListener {
            startHostActivity()
        }
        requireView().findViewById<KlaraNegativeButtonView>(R.id.btn_setup_external_screen).setOnClickListener {
            // open scan QR dialog
            showExternalScreenScanScreen()
        }
        // The main button's label is changed to stop advertising or disconnect by other methods,
        // but its action is always the same: reset to the overview, stop advertising, and reload
        // the state once.
        requireView().findViewById<KlaraPositiveButtonView>(R.id.klara_button).setOnClickListener {
            showSettingOverviewScreen()
            presenter.stopAdvertise()
            if (!isLoadedState) {
                isLoadedState = true
                presenter.loadState()
            }
        }
        presenter.loadState()
    }

    /**
     * Resets the layout to the host or external screen choice with the no-connection icon and
     * title, hiding the host groups, QR code and spinner.
     */
    override fun showSettingOverviewScreen() {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_chose_host_or_external_screen).visibility = View.VISIBLE
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_connecting).visibility = View.GONE
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_mode).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_msg_external_screen_image).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_external_screen_host).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_qrcode).visibility = View.GONE
        requireView().findViewById<SpinKitView>(R.id.pb_ext_screen_setup_connecting).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_msg_external_screen_image).setImageResource(R.drawable.ic_connect_device_cancel)
        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_title).setText(R.string.setting_ext_screen_no_connection)
    }

    /**
     * Leaves the visible groups as they are and only swaps the title and shows the spinner in
     * place of the host name and QR code.
     */
    override fun updateConnectingStatus() {
        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_title).text = getString(R.string.setting_ext_screen_connecting)
        requireView().findViewById<SpinKitView>(R.id.pb_ext_screen_setup_connecting).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_external_screen_host).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_qrcode).visibility = View.GONE
    }

    private fun showHostMode() {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_chose_host_or_external_screen).visibility = View.GONE
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_mode).visibility = View.VISIBLE
    }

    /**
     * The QR code encodes exactly the advertised host name; if the generator returns null, the QR
     * view stays visible with whatever image it had before.
     */
    private fun showAdvertising(hostName: String) {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_connecting).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_title).setText(R.string.setting_ext_screen_advertising)
        requireView().findViewById<TextView>(R.id.tv_external_screen_host_name).text = hostName
        requireView().findViewById<ImageView>(R.id.iv_msg_external_screen_image).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_external_screen_host).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_qrcode).visibility = View.VISIBLE
        val graphBitmap = QRCodeUtils.qrcodeGenerator(hostName)
        graphBitmap?.let {
            requireView().findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(graphBitmap)
            qrCodeBitmap = graphBitmap
        }
        requireView().findViewById<KlaraPositiveButtonView>(R.id.klara_button).text = getString(R.string.setting_ext_screen_stop_advertise)
    }

    override fun showConnected(externalScreenName: String) {
        hideAlertDialog()
        // After closing any alert dialog, this returns without changes unless host mode is
        // visible, so a connection reported while the choice screen is shown leaves the UI
        // untouched.
        if (requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_mode).visibility == View.GONE)
            return
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_host_connecting).visibility = View.VISIBLE
        requireView().findViewById<SpinKitView>(R.id.pb_ext_screen_setup_connecting).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_msg_external_screen_image).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_external_screen_host).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_qrcode).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.tv_msg_external_screen_title).setText(R.string.setting_ext_screen_connected)
        requireView().findViewById<ImageView>(R.id.iv_msg_external_screen_image).setImageResource(R.drawable.ic_connect_device_exchange)
        requireView().findViewById<TextView>(R.id.tv_external_screen_name).text = externalScreenName
        requireView().findViewById<KlaraPositiveButtonView>(R.id.klara_button).text = getString(R.string.all_disconnect)
    }

    private fun getHostName(info: NearbyConnectionInfo): String? = info.sourceName

    private fun getExternalScreenName(info: NearbyConnectionInfo): String? = info.destName

    /**
     * Switching to host mode first makes the group_host_mode check in showConnected pass, so the
     * connected state is always drawn here; a null destination name is shown as an empty string.
     */
    override fun showConnectionInfo(info: NearbyConnectionInfo) {
        showHostMode()

        requireView().findViewById<TextView>(R.id.tv_external_screen_host_name).text = getHostName(info)

        val externalScreenName = getExternalScreenName(info)

        showConnected(externalScreenName ?: "")
        this.companionName = getHostName(info)
    }

    private fun showExternalScreenScanScreen() {
        // The title is the companion name, a space, then the all_external_screen string; the
        // lambda lets the scan dialog fall back to the manual host search with the same title.
        ExternalScreenScanQrDialogFragment.newInstance("$companionName ${getString(R.string.all_external_screen)}", { showFindHostManually() })
            .show(childFragmentManager, "ExternalScreenScanQrDialogFragment")
    }

    private fun showFindHostManually() {
        FindHostDialogFragment.newInstance("$companionName ${getString(R.string.all_external_screen)}").show(childFragmentManager, "")
    }

    /**
     * A random four-character alphanumeric suffix is appended, for example companion Front and
     * suffix a7K2 give Front - a7K2, so repeated runs advertise different names.
     */
    private fun startHostActivity() {
        val randomName = RandomStringUtils.randomAlphanumeric(4)
        val screenNameForAdvertising = "$companionName - $randomName"
        // The UI is switched to advertising, including the QR code, before the presenter is asked
        // to start advertising under the same name.
        showHostMode()
        showAdvertising(screenNameForAdvertising)

        presenter.startAdvertise(screenNameForAdvertising)
    }

    override fun showConnectingDialog(extScreenName: String) {
        showDialog(
            DialogWaitWhileConnecting(
                requireContext(),
                getString(R.string.msg_wait_while_connecting_to_host),
                getString(R.string.all_connecting),
                extScreenName,
                object : DialogWaitWhileConnecting.Listener {
                    override fun onClickCancel() {
                    }
                }
            )
        )
    }

    /**
     * Allow asks the presenter to connect and Reject asks it to reject the pending request;
     * neither is called until the user chooses.
     */
    override fun showConnectionRequestDialog(extScreenName: String) {
        KlaraDialogWithOption(
            requireContext(),
            object : KlaraDialogWithOption.Listener {
                override fun onProceedContinue() {
                    presenter.connect()
                }

                override fun onCancel() {
                    presenter.rejectConnection()
                }
            },
            getString(R.string.setting_ext_screen_dialog_msg_request_connection),
            extScreenName,
            getString(R.string.setting_ext_screen_dialog_new_request),
            getString(R.string.all_allow),
            getString(R.string.all_reject)
        ).show()
    }

    /**
     * Stores the name that later host names and dialog titles are built from; it does not refresh
     * text already on screen.
     */
    override fun receiveGenerateName(companionName: String) {
        this.companionName = companionName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to an activity that does not implement MenuClickable fails immediately with a
        // RuntimeException instead of ignoring menu clicks later.
        if (context is MenuClickable) {
            menuClickable = context
        } else {
            throw RuntimeException("$context must implement MenuClickable")
        }
    }

    override fun onDetach() {
        super.onDetach()
        menuClickable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored QR bitmap is recycled before the presenter is told the screen is being
        // destroyed.
        qrCodeBitmap?.recycle()
        presenter.onDestroy()
    }
}
