/*
 * Runs a full-screen dialog that reads a QR code with the camera to connect to an external screen,
 * handing each decoded text to the presenter and showing whatever the presenter reports back.
 * Setup runs in a fixed order: onViewCreated attaches this view to the presenter and starts
 * discovery. Then onStart either starts the camera or asks for camera permission. Scans go through
 * handleResult to the presenter, which answers through onScanSuccess, showBarCodeCanNotReadError,
 * showConnectFailedDialog or enterSecondScreenMode. The scanner view, cameraId and dialogHelper
 * are shared state across these callbacks. Scanning stops in onPause and on a successful read, and
 * initCamera restarts it.
 */
package ch.klara.pos.ui.setting.externalscreen.scanqr

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ch.klara.pos.common.utils.ClickGuard
import ch.klara.pos.commonview.KlaraDialogRequestPermission
import ch.klara.pos.commonview.KlaraDialogWithOption
import ch.klara.pos.commonview.barcode.wrapper.Scanner
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.ExternalScreenActivity
import ch.klara.pos.ui.base.BaseDialogFragment
import ch.klara.pos.ui.base.DialogHelper
import ch.klara.pos.ui.setting.externalscreen.manual.showConnectionFailedDialog
import kotlinx.android.synthetic.main.fragment_scan_setup_ext_screen.view.*

import javax.inject.Inject

/**
 * Scanning QR code for connecting.
 */
class ExternalScreenScanQrDialogFragment : BaseDialogFragment(),
    ExternalScreenScanQrContract.View, Scanner.ResultHandler {

  /**
   * Filled by acceptInjector and must be set before onViewCreated, which first uses it.
   */
  @Inject
  lateinit var presenter: ExternalScreenScanQrContract.Presenter

  private val dialogHelper = DialogHelper()

  /**
   * Camera index passed to startCamera. It starts at 0, the same value as FRONT_CAMERA, and only
   * showCameraFront and showCameraBack change it, so initCamera reopens whichever camera was
   * chosen last.
   */
  private var cameraId = 0

  /**
   * Read from the arguments in onViewCreated, then used as the title and passed to discovery. It
   * can be null, since newInstance accepts null.
   */
  private var extScreenName: String? = null

  /**
   * Invoked after this dialog is dismissed to start a manual search.
   */
  private lateinit var listener: () -> Unit

  override fun getLayoutView() = R.layout.fragment_scan_setup_ext_screen

  override fun acceptInjector(component: () -> ExternalScreenComponent) {
    component.invoke().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setFullScreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws if the fragment has no arguments bundle, which newInstance always
    // supplies.
    extScreenName = requireArguments().getString(EXT_SCREEN_NAME)
    // The view is attached before discovery starts, so presenter callbacks triggered by discovery
    // have a view to call.
    presenter.setView(this)
    presenter.startDiscovering(extScreenName)

    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDestroy()
  }

  private fun initView() {
    view!!.view_scanner_setup_ext_screen.setAutoFocus(true)
    view!!.view_scanner_setup_ext_screen.setFormats()
    view!!.tv_scan_setup_ext_screen_title.text = extScreenName
    view!!.btn_scan_setup_ext_screen_manual_search.setOnClickListener { onClickManualSearch() }
    view!!.btn_scan_setup_ext_screen_switch_camera.setOnClickListener { onClickSwitchCamera() }
    view!!.iv_close_scan_setup_ext_screen.setOnClickListener { onClickClose() }
    // Only the manual search and switch camera buttons are passed to ClickGuard.guard; the close
    // icon is not.
    ClickGuard.guard(
        view!!.btn_scan_setup_ext_screen_manual_search, view!!.btn_scan_setup_ext_screen_switch_camera
    )
  }

  override fun onStart() {
    super.onStart()
    // This check runs on every start, so after the user grants the permission in system settings
    // and returns, the camera starts without a second request.
    if (checkCameraPermission()) {
      initCamera()
    } else {
      requestCameraPermission()
    }
  }

  override fun onResume() {
    super.onResume()
    setWindowTransparent()

    // The delay is stored as a string in the "Luzpos" preferences, with "500" as the default. A
    // stored "800" is parsed with toInt and passed to setScanDelayTime as 800. It is re-read on
    // each resume, so changes made elsewhere apply.
    val interval = requireContext().getSharedPreferences("Luzpos", Context.MODE_PRIVATE)
        .getString("pref_setting_scan_delay", "500")
    interval?.let {
      val dt = it.toInt()
      view!!.view_scanner_setup_ext_screen.setScanDelayTime(dt)
    }
  }

  override fun onPause() {
    super.onPause()
    view!!.view_scanner_setup_ext_screen.stopCamera()
  }

  /**
   * The result handler is registered before the camera starts so that the first decode reaches
   * handleResult. The switch button is shown again here because both denial paths hide it. Besides
   * onStart, this runs after a permission grant and when the connecting or connection-failed
   * dialog is cancelled.
   */
  private fun initCamera() {
    view!!.view_scanner_setup_ext_screen.setResultHandler(this)
    view!!.view_scanner_setup_ext_screen.startCamera(cameraId)
    view!!.view_scanner_setup_ext_screen.setAspectTolerance(HALF_ASPECT_TOLERANCE)

    view!!.btn_scan_setup_ext_screen_switch_camera.visibility = View.VISIBLE
  }

  private fun requestCameraPermission() {
    if (!checkCameraPermission()) {
      requestPermission()
    }
  }

  private fun checkCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
  }

  private fun requestPermission() {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
  }

  /**
   * Only the first entry is checked because only CAMERA is requested. An empty array, as for an
   * interrupted request, counts as denied.
   */
  private fun isCameraAccepted(grantedResult: IntArray) = grantedResult.isNotEmpty()
      && grantedResult[0] == PackageManager.PERMISSION_GRANTED

  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    when (requestCode) {
      REQUEST_CAMERA -> {
        if (!isCameraAccepted(grantResults)) {
          // A false rationale flag after a denial is treated as a permanent refusal and leads to
          // the dialog that opens settings. A true flag only shows an explanation.
          if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            onCameraDeniedPermission()
          } else {
            onCameraPermissionShouldShowRequestRationale()
          }
        } else {
          initCamera()
        }
      }
    }
  }

  private fun onCameraDeniedPermission() {
    view!!.btn_scan_setup_ext_screen_switch_camera.visibility = View.GONE

    val dialog = KlaraDialogRequestPermission.Builder(requireContext())
        .setTitle(R.string.access_camera_error)
        .setNegativeButtonText(R.string.all_close)
        .setPostitiveButtonText(R.string.all_open_settings)
        .setMessage(R.string.qr_code_request_camera_permission_always_denied).create()
    dialog.negativeButtonListener = object : KlaraDialogRequestPermission.OnButtonClickedListener {
      override fun onButtonClicked() {
        dialog.dismiss()
      }
    }

    dialog.positiveButtonListener = object : KlaraDialogRequestPermission.OnButtonClickedListener {
      override fun onButtonClicked() {
        dialog.dismiss()
        // Opens this app's details page in system settings, where the camera permission can be
        // granted by hand.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.parse("package:" + context!!.packageName)
        intent.data = uri
        startActivity(intent)
      }
    }

    dialog.show()
  }

  private fun onCameraPermissionShouldShowRequestRationale() {
    view!!.btn_scan_setup_ext_screen_switch_camera.visibility = View.GONE

    val dialog = KlaraDialogRequestPermission.Builder(requireContext())
        .setTitle(R.string.access_camera_error)
        .setPostitiveButtonText(R.string.all_close)
        .setMessage(R.string.qr_code_request_camera_permission_denied)
        .create()

    dialog.positiveButtonListener = object : KlaraDialogRequestPermission.OnButtonClickedListener {
      override fun onButtonClicked() {
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  override fun showCameraFront() {
    // The presenter calls this after switchCamera. The running camera is stopped before the other
    // index is opened.
    view!!.view_scanner_setup_ext_screen.stopCamera()
    cameraId = FRONT_CAMERA
    view!!.view_scanner_setup_ext_screen.startCamera(cameraId)
    view!!.view_scanner_setup_ext_screen.setAspectTolerance(HALF_ASPECT_TOLERANCE)
  }

  override fun showCameraBack() {
    view!!.view_scanner_setup_ext_screen.stopCamera()
    cameraId = BACKWARD_CAMERA
    view!!.view_scanner_setup_ext_screen.startCamera(cameraId)
  }

  override fun showBarCodeCanNotReadError() {
    Toast.makeText(
        context,
        R.string.fragment_scan_article_error_barcode_can_not_read,
        Toast.LENGTH_LONG
    ).show()
  }

  override fun onScanSuccess(hostName: String) {
    // Scanning stops so no further codes arrive while connecting. The waiting dialog is shown
    // before the connection attempt begins.
    view!!.view_scanner_setup_ext_screen.stopCamera()

    showConnectingDialog(hostName)
    presenter.connectToHost(hostName)
  }

  private fun showConnectingDialog(hostName: String) {
    val message = getString(R.string.msg_wait_while_connecting_to_host)
    val title = getString(R.string.all_connecting)
    val listener = object : DialogWaitWhileConnecting.Listener {
        override fun onClickCancel() {
            // Cancelling resumes scanning with the current cameraId.
            initCamera()
        }
    }
    val dialog = DialogWaitWhileConnecting(requireContext(), message, title, hostName, listener)
    dialogHelper.showDialog(dialog)
  }

  override fun enterSecondScreenMode() {
    // When already inside ExternalScreenActivity, only the dialogs close. Otherwise that activity
    // is started with CLEAR_TOP and the current activity finishes.
    if (activity is ExternalScreenActivity) {
        dialogHelper.hideAlertDialog()
        dismiss()
    } else {
      val intent = Intent(context, ExternalScreenActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      dialogHelper.hideAlertDialog()
      startActivity(intent)

      requireActivity().finish()
    }
  }

  override fun showConnectFailedDialog() {
    dialogHelper.showConnectionFailedDialog(requireContext(),
        object : KlaraDialogWithOption.Listener {
          // Continuing retries the same connection, while cancelling returns to scanning.
          override fun onProceedContinue() {
            presenter.retryConnection()
          }

          override fun onCancel() {
            initCamera()
          }
        })
  }

  private fun onClickManualSearch() {
    dismiss()
    // Only newInstance sets the listener, so a fragment created any other way, for example after
    // system recreation, just dismisses here.
    if (::listener.isInitialized) listener()
  }

  private fun onClickSwitchCamera() {
    presenter.switchCamera()
  }

  private fun onClickClose() {
    dismiss()
  }

  override fun handleResult(code: String) {
    // The raw decoded text is forwarded unchanged; the presenter decides whether it is a usable
    // host.
    presenter.handleResult(code)

  }

  companion object {
    const val TAG = "ExternalScreenScanQrDialogFragment"
    /**
     * Arguments key under which newInstance stores and onViewCreated reads the screen name.
     */
    private const val EXT_SCREEN_NAME = "extScreenName"
    /**
     * Request code that onRequestPermissionsResult matches to route the camera permission answer.
     */
    private const val REQUEST_CAMERA = 1
    private const val BACKWARD_CAMERA = 1
    private const val FRONT_CAMERA = 0
    private const val HALF_ASPECT_TOLERANCE = .5f

    @JvmStatic
    fun newInstance(extScreenName: String?, listener: () -> Unit): ExternalScreenScanQrDialogFragment {
      val fragment = ExternalScreenScanQrDialogFragment()
      val args = Bundle()
      args.putString(EXT_SCREEN_NAME, extScreenName)
      fragment.arguments = args
      fragment.listener = listener
      return fragment
    }
  }
}
