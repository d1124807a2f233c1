/*
 * Runs the customer-facing screen and lets an injected presenter drive it through the
 * ExternalScreenContract.View methods. onCreate adds the header, cart and payment summary
 * fragments once and looks them up by class-name tag after every creation, so the three fields
 * also point at fragments the system restored. Data from the presenter is forwarded to those
 * fragments, while the full-size container holds the lost-connection screen, the settings or
 * nothing. A reconnect is watched by a one-minute timer posted on a Handler, and the drawer's menu
 * switches between settings, the plain screen and exit.
 */
package ch.klara.pos.ui

import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ch.klara.pos.base.SessionManager
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseActivity
import ch.klara.pos.ui.cart.CartViewModel
import ch.klara.pos.ui.cart.ExternalScreenCartFragment
import ch.klara.pos.ui.header.ExternalScreenHeaderFragment
import ch.klara.pos.ui.leftmenu.LeftMenuNavigationView
import ch.klara.pos.ui.lostconnection.DialogRetryConnection
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionFragment
import ch.klara.pos.ui.paymentinfo.ExternalScreenPaymentInfoFragment
import ch.klara.pos.ui.paymentinfo.PaymentInfoViewModel
import ch.klara.pos.ui.setting.client.ExternalScreenSettingFragment
import ch.klara.pos.ui.setting.externalscreen.manual.FindHostDialogFragment
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment
import ch.klara.pos.ui.utils.ConnectionStatus

import javax.inject.Inject

/**
 * The external customer screen: a header, the mirrored cart and the payment summary of the paired
 * POS, a left menu with the screen's settings, and the lost-connection screen over them when the
 * POS is gone.
 */
class ExternalScreenActivity : BaseActivity(),
    ExternalScreenContract.View,
    ExternalScreenHeaderFragment.HeaderFragmentCallBack,
    LeftMenuNavigationView.ViewCallBack,
    ExternalScreenLostConnectionFragment.OnLostConnectionFragmentInteractionListener,
    DialogRetryConnection.ActionListener {

    @Inject
    lateinit var presenter: ExternalScreenContract.Presenter

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Handler() binds to the looper of the thread building the activity, the main thread, so the
     * timeout may touch views.
     */
    private val handler = Handler()
    /**
     * Fires if a reconnect has not finished in time: the retry dialog closes and the presenter
     * cancels the attempt.
     */
    private val reconnectTimeout = Runnable {
        dismissReconnectionDialog()
        presenter.cancelReconnect()
    }

    private var headerFragment: ExternalScreenHeaderFragment? = null
    private var cartFragment: ExternalScreenCartFragment? = null
    private var paymentInfoFragment: ExternalScreenPaymentInfoFragment? = null
    private var resumed = false

    override val contentView: Int
        get() = R.layout.activity_external_screen

    /**
     * True only between onResume and onPause, and only while the activity is not finishing.
     */
    override val isViewActive: Boolean
        get() = resumed && !isFinishing

    private val leftMenu: LeftMenuNavigationView
        get() = findViewById(R.id.left_menu_ext_screen)

    /**
     * The navigation view is a direct child of the drawer it slides out of.
     */
    private val drawer: DrawerLayout
        get() = leftMenu.parent as DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        presenter.setView(this)
        leftMenu.listener = this
        // Only a fresh start adds the fragments; after a restore the fragment manager already
        // holds them, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            val header = ExternalScreenHeaderFragment.newInstance()
            val cart = ExternalScreenCartFragment.newInstance()
            val paymentInfo = ExternalScreenPaymentInfoFragment.newInstance()
            // commitNow makes the fragments findable by tag on the lines just below; a plain
            // commit would leave those lookups null.
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout_external_screen_header, header, header.javaClass.name)
                .add(R.id.frameLayout_external_screen_cart, cart, cart.javaClass.name)
                .add(R.id.frameLayout_external_screen_summary, paymentInfo, paymentInfo.javaClass.name)
                .commitNow()
        }
        // The tags are the class names used when adding, so the lookup finds new and restored
        // fragments alike; the nullable casts leave a field null when its fragment is absent.
        headerFragment = supportFragmentManager.findFragmentByTag(ExternalScreenHeaderFragment::class.java.name) as ExternalScreenHeaderFragment?
        cartFragment = supportFragmentManager.findFragmentByTag(ExternalScreenCartFragment::class.java.name) as ExternalScreenCartFragment?
        paymentInfoFragment = supportFragmentManager.findFragmentByTag(ExternalScreenPaymentInfoFragment::class.java.name) as ExternalScreenPaymentInfoFragment?
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        presenter.onResume()
        presenter.checkConnection()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        presenter.onPause()
    }

    override fun onDestroy() {
        // The pending timeout is removed first so it cannot fire on a destroyed activity.
        handler.removeCallbacks(reconnectTimeout)
        hideAlertDialog()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Turns the display on when the POS sends data while the screen is dark.
     */
    override fun wakeUpDevice() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }

    /**
     * Null (no cart, or the POS gone) shows an empty cart with zero totals.
     */
    override fun updateCart(cartViewModel: CartViewModel?) {
        val cartViewModel = cartViewModel ?: CartViewModel()
        // Cart lines go to the cart fragment and total and discount to the summary; each call is
        // skipped while its fragment is missing.
        cartFragment?.onReceivedBasketItem(cartViewModel.articles)
        paymentInfoFragment?.onReceivedTotal(cartViewModel.totalGross)
        paymentInfoFragment?.onReceivedDiscount(cartViewModel.discountAmount, cartViewModel.discountPercentageValue)
    }

    /**
     * Null clears the payment summary.
     */
    override fun updatePaymentInfo(paymentInfoViewModel: PaymentInfoViewModel?) {
        if (paymentInfoViewModel == null) {
            paymentInfoFragment?.clearPaymentInfo()
        } else {
            paymentInfoFragment?.onUpdatePaymentInfo(paymentInfoViewModel)
        }
    }

    /**
     * Null or empty shows the greeting without a customer.
     */
    override fun updateCustomer(customerName: String?) {
        if (customerName.isNullOrEmpty()) {
            headerFragment?.clearCustomer()
        } else {
            headerFragment?.onReceivedCustomer(customerName)
        }
    }

    override fun showErrorWrongTypeDialog() {
        showError(R.string.all_error)
    }

    override fun updateViewsForReConnectionSuccess() {
        dismissReconnectionDialog()
        // Removes whatever fills the container, the lost-connection screen or the settings.
        removeContainerFragment()
        headerFragment?.updateConnectionStatus(ConnectionStatus.CONNECTED)
    }

    override fun updateViewsForLostConnection() {
        headerFragment?.updateConnectionStatus(ConnectionStatus.DISCONNECTED)
    }

    /**
     * Closes the QR scan and manual host search dialogs, wherever in the screen they were opened.
     */
    override fun dismissFindHostDialog() {
        dismissHostDialogs(supportFragmentManager)
    }

    private fun dismissHostDialogs(fragmentManager: FragmentManager) {
        // Depth-first: a matching dialog is dismissed and not searched further, and other added
        // fragments have their child managers searched; state loss is allowed so dismissal also
        // works after state was saved.
        for (fragment in fragmentManager.fragments) {
            if (fragment is FindHostDialogFragment || fragment is ExternalScreenScanQrDialogFragment) {
                (fragment as DialogFragment).dismissAllowingStateLoss()
            } else if (fragment.isAdded) {
                dismissHostDialogs(fragment.childFragmentManager)
            }
        }
    }

    override fun showReconnectDialog(hostName: String?) {
        showDialog(DialogRetryConnection(this, this, hostName))
    }

    override fun dismissReconnectionDialog() {
        hideAlertDialog()
    }

    override fun showLostConnectionFragment(hostName: String?) {
        replaceContainerFragment(ExternalScreenLostConnectionFragment.newInstance(hostName))
    }

    /**
     * A reconnect that has not succeeded within the timeout is given up.
     */
    override fun startReconnectTimer() {
        // Any earlier timer is removed first, so a second call restarts the minute instead of
        // queuing two timeouts.
        handler.removeCallbacks(reconnectTimeout)
        handler.postDelayed(reconnectTimeout, RECONNECT_TIMEOUT_MS)
    }

    override fun stopReconnectTimer() {
        handler.removeCallbacks(reconnectTimeout)
    }

    override fun onCancelReConnectClicked() {
        // The timer is stopped first so it cannot cancel a second time later; unlike the timeout,
        // this path does not close the retry dialog.
        stopReconnectTimer()
        presenter.cancelReconnect()
    }

    override fun onReconnectClicked(hostName: String?) {
        showReconnectDialog(hostName)
        presenter.reconnect()
    }

    override fun onMainMenuClicked() {
        drawer.openDrawer(leftMenu)
    }

    override fun onBackClicked() {
        drawer.closeDrawer(leftMenu)
    }

    /**
     * Leaving the external screen mode forgets the paired POS, so the next start is a normal POS
     * start.
     */
    override fun onExitClicked() {
        drawer.closeDrawer(leftMenu)
        // The presenter logs out before the session is cleared, and finish ends the screen last.
        presenter.logout()
        sessionManager.logout(this)
        finish()
    }

    override fun onSettingClicked() {
        leftMenu.highlightSettingItem()
        drawer.closeDrawer(leftMenu)
        // Settings replace whatever the container holds, the lost-connection screen included.
        replaceContainerFragment(ExternalScreenSettingFragment.newInstance())
    }

    override fun onExternalScreenClicked() {
        leftMenu.highlightExternalItem()
        drawer.closeDrawer(leftMenu)
        // Emptying the container shows the plain external screen again, removing the
        // lost-connection screen too if it was up.
        removeContainerFragment()
    }

    private fun replaceContainerFragment(fragment: Fragment) {
        // Allowing state loss lets this run after onSaveInstanceState without an exception, at the
        // price that the change may be missing after a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_external_screen_container, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    private fun removeContainerFragment() {
        supportFragmentManager.findFragmentById(R.id.frameLayout_external_screen_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Sixty seconds: a reconnect still pending after one minute is given up by
         * reconnectTimeout.
         */
        private const val RECONNECT_TIMEOUT_MS = 60_000L
    }
}
