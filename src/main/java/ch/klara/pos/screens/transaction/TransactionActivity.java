/*
 * Hosts the point-of-sale transaction screen, where the cart, category and product browsing,
 * payment, barcode scanning, gift-card redeem and park/retrieve-sale flows are shown as fragments
 * inside one activity. Each flow is entered by a mode method that builds one
 * TransactionFragmentManager transaction, hiding or closing the other panels and often pushing a
 * back-stack entry. The activity is the callback target for most of those fragments and relays
 * their events to the cart or payment fragment. The presenter and the injected router are bound to
 * this instance in onCreate and released in onDestroy. Hardware barcode key events reach the
 * scan-article fragment only while the scanner-support flag is on; modes such as edit cart and
 * payment switch that flag off.
 */
package ch.klara.pos.screens.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.barcodekeyboard.BarcodeKeyboardHandler;
import ch.klara.pos.common.base.ui.barcodekeyboard.BarcodeKeyboardHandlerProvider;
import ch.klara.pos.common.dialog.DialogBackFromPaymentSplitConfirm;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.jobservices.SyncArticlesDataJob;
import ch.klara.pos.common.jobservices.SyncTransactionJob;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.utils.BarcodeScannerUtil;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.cloud.CertificateValidationListener;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.GiftCardUtils;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.paymentcompleted.PaymentCompletedDialog;
import ch.klara.pos.screens.transaction.carts.CartFragmentCallback;
import ch.klara.pos.screens.transaction.carts.CartInfoBuilder;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.carts.GiftCardItemViewModel;
import ch.klara.pos.screens.transaction.carts.assignsaleagent.AssignSaleAgentFragment;
import ch.klara.pos.screens.transaction.carts.cartcommandpattern.CartRequest;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.carts.discount.DiscountNumpadFragment;
import ch.klara.pos.screens.transaction.carts.numpad.overwritequantity.OverwriteQuantityFragment;
import ch.klara.pos.screens.transaction.carts.overwriteprice.OverwritePriceNumpadFragment;
import ch.klara.pos.screens.transaction.categories.SyncIconFilterAndCategoryJob;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.editcart.EditCartFragment;
import ch.klara.pos.screens.transaction.editcart.dialog.EditCartDialogFragment;
import ch.klara.pos.screens.transaction.editcart.parksale.ParkSaleFragment;
import ch.klara.pos.screens.transaction.editcart.retrieve.RetrieveSaleFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.Visitor;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.payment.redeem.EnterRedeemFragment;
import ch.klara.pos.screens.transaction.payment.redeem.search.SearchGiftCardFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment;
import ch.klara.pos.screens.transaction.products.SyncArticleImageJob;
import ch.klara.pos.screens.transaction.router.RightSideRouter;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;
import ch.klara.pos.screens.transaction.scanarticle.MultipleScanResultsFragment;
import ch.klara.pos.screens.transaction.scanarticle.ScanArticleFragment;
import ch.klara.pos.screens.transaction.scangiftcard.ScanGiftCardFragment;
import ch.klara.pos.timer.TimerManager;

import com.evernote.android.job.JobManager;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class TransactionActivity extends BaseActivity implements TransactionContract.View
        , CartFragmentCallback
        , PaymentFragment.FragmentCallback
        , OverwritePriceNumpadFragment.FragmentCallback
        , DiscountNumpadFragment.FragmentCallback
        , ProductsFragment.ProductFragmentCallback
        , ScanArticleFragment.OnScanArticleFragmentListener
        , MultipleScanResultsFragment.MultipleScanResultsListener
        , ScanGiftCardFragment.OnScanGiftCardFragmentListener
        , ParkSaleFragment.ParkSaleFragmentCallback
        , EditCartFragment.EditCartFragmentCallback
        , EditCartDialogFragment.EditCartDialogFragmentCallback
        , RetrieveSaleFragment.RetrieveSaleFragmentCallback
        , SearchGiftCardFragment.ISearchGiftCardCallback
        , EnterRedeemFragment.IRedeemValueCallback
        , OverwriteQuantityFragment.OnFragmentInteractionListener
        , CategoryLeftFragment.CategoryLeftCallback
        , RightSideRouter
        , BarcodeKeyboardHandler.Listener
        , BarcodeKeyboardHandlerProvider {

    /**
     * Threshold for syncTransactionImmediately: an article sync is also scheduled only when more
     * than this many milliseconds have passed since the stored LAST_SYNC_ARTICLE time.
     */
    private static final long TWO_HOURS = 2 * 60 * 60 * 1000; // 2 hours in milliseconds

    public static final String TAG = "TransactionActivity";
    @BindView(R.id.guideline_transaction_top)
    Guideline guidelineTop;
    /**
     * Base top offset of the content guideline; getGuidelineBegin adds the heights of the visible
     * indicator bars to it.
     */
    @BindDimen(R.dimen.height_header)
    int guidelineTopNormal;
    @BindDimen(R.dimen.height_test_mode_indicator)
    int heightTestMode;
    @BindDimen(R.dimen.height_cert_state_indicator)
    int heightCertState;
    @BindView(R.id.constraintLayout_transaction_root)
    ConstraintLayout rootContainer;
    @BindView(R.id.loading_dialog)
    View loadingView;
    @BindView(R.id.view_lock_ui)
    View viewLockUI;
    @BindView(R.id.view_cert_state_indicator)
    View viewCertStateIndicator;
    @BindView(R.id.tv_cert_state)
    TextView tvCertState;
    @BindString(R.string.msg_certificate_expired)
    String msgCertificateExpired;
    @BindString(R.string.msg_certificate_untrusted)
    String msgCertificateUntrused;

    @Inject
    TransactionContract.Presenter presenter;
    @Inject
    RightSideRouterWrapper rightSideRouter;
    @Inject
    JobManager jobManager;
    @Inject
    PreferencesUtil preferencesUtil;
    @Inject
    TimerManager timerManager;
    private KlaraDialogNoOption klaraDialogNoWifi;
    private KlaraDialogNoOption confirmDialog;
    /**
     * Created lazily by getTransactionFragmentManager so that both onCreate and isForceLogout get
     * the same instance; every panel change in this class goes through it.
     */
    private TransactionFragmentManager manager;
    /**
     * Remembers whether article scanning was active when payment mode was entered, so refresh can
     * reopen scan mode and backToPayMode keeps the header filter group hidden.
     */
    private boolean isInScanMode;
    /**
     * True between onResume (when no forced logout happens) and onPause; refresh passes it to
     * cleanBackStack.
     */
    private boolean isRunning;
    /**
     * Static so that the login flow can request a sync before this activity exists; onResume reads
     * it and startSyncArticleJob clears it.
     */
    static boolean syncAfterLogin;
    /**
     * Its support flag gates dispatchKeyEvent: edit-cart and payment modes switch it off, and back
     * navigation, closeEditCartMode and the payment-completed dialog callback switch it on again.
     */
    private BarcodeScannerUtil barcodeScannerUtil;
    private BarcodeKeyboardHandler barcodeKeyboardHandler;

    @Override
    public BarcodeKeyboardHandler getBarcodeKeyboardHandler() {
        return barcodeKeyboardHandler;
    }

    /**
     * Sets the shared flag that onResume checks; the first resume afterwards schedules an
     * immediate article sync, which resets the flag.
     */
    public static void syncAfterLogin() {
        syncAfterLogin = true;
    }

    /**
     * Binds the router and presenter to this activity before any fragment is added, because
     * fragment callbacks can reach both during the first transaction.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rightSideRouter.setRouter(this);
        presenter.setView(this);
        manager = getTransactionFragmentManager();
        // On recreation the platform restores the fragments itself, so the full set is added and
        // category mode entered only on a fresh start.
        if (savedInstanceState == null) {
            addAllFragment();
            enterSelectCategoryMode();
        }
        timerManager.setCurrentActivity(this);
        presenter.listenNetWorkChange();
        presenter.listenCertStateChange();
        // Scanner support starts switched on, so hardware barcode input is routed to the
        // scan-article fragment from the first key event.
        barcodeScannerUtil = new BarcodeScannerUtil(true);
        barcodeKeyboardHandler = new BarcodeKeyboardHandler(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Both indicator toggles recompute the guideline after the base class has changed the
     * test-mode bar visibility, since getGuidelineBegin reads that visibility.
     */
    @Override
    public void showTestModeIndicator() {
        super.showTestModeIndicator();
        guidelineTop.setGuidelineBegin(getGuidelineBegin());
    }

    @Override
    public void hideTestModeIndicator() {
        super.hideTestModeIndicator();
        guidelineTop.setGuidelineBegin(getGuidelineBegin());
    }

    /**
     * Short-circuits: the barcode handler sees the key only while scanner support is on, and any
     * key it does not consume (or every key, while support is off) falls through to the normal
     * dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (barcodeScannerUtil.isSupportBarcodeScanner() && barcodeKeyboardHandler.dispatchKeyEvent(this, event)) || super.dispatchKeyEvent(event);
    }

    /**
     * A complete barcode from the keyboard handler is searched as an article, then cleared from
     * the header search field if the header is visible.
     */
    @Override
    public void onBarcodeSendKey(String barcode) {
        searchBarcode(barcode);
        clearSearchEditText();
    }

    /**
     * Does nothing when the scan-article fragment does not exist, so a barcode read before it was
     * added is dropped.
     */
    private void searchBarcode(String barcode) {
        ScanArticleFragment fragment = manager.getScanArticleFragment();
        if (fragment != null) {
            fragment.onScanSuccess(barcode);
        }
    }

    private void clearSearchEditText() {
        HeaderFragment headerFragment = manager.getHeaderFragment();
        if (isFragmentShow(headerFragment)) {
            headerFragment.clearSearchEditText();
        }
    }

    /**
     * Click target of the full-screen lock overlay; consuming the click keeps touches from
     * reaching the views beneath while lockUI is in effect.
     */
    @OnClick(R.id.view_lock_ui)
    public void doNothing() {
        Log.i(TAG, "view_lock_ui");
    }

    @Override
    public void lockUI() {
        viewLockUI.setVisibility(View.VISIBLE);
    }

    @Override
    public void unlockUI() {
        viewLockUI.setVisibility(View.GONE);
    }

    private TransactionFragmentManager getTransactionFragmentManager() {
        if (manager == null) {
            manager = new TransactionFragmentManager(this);
        }
        return manager;
    }

    /**
     * Routes a data bundle to the fragment whose tag equals the receiver, casting it to
     * BaseFragment; returns false when no fragment with that tag exists, for example
     * onScanArticleSuccess delivering a product to CartsFragment.TAG.
     */
    @Override
    public boolean notifyData(Bundle data, String sender, String receiver) {
        super.notifyData(data, sender, receiver);
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(receiver);
        if (fragment == null)
            return false;
        fragment.onReceivedData(data, sender);
        return true;
    }

    public void switchCategoryToProduct() {
        enterSelectProductMode();
    }

    @Override
    public void switchPaymentFragment(CartInfoBuilder cartInfoBuilder) {
        enterPaymentMode();
        manager.getPaymentFragment().initPaymentMoneyToolBarData(cartInfoBuilder);
    }

    /**
     * Only pushes new totals while the payment fragment is visible; switchPaymentFragment sends
     * the first totals when payment mode is entered.
     */
    @Override
    public void updateCartInfoToPaymentFragment(CartInfoBuilder cartInfoBuilder) {
        if (manager.getPaymentFragment().isVisible()) {
            manager.getPaymentFragment().onSendTotalPriceToPayment(cartInfoBuilder);
        }
    }

    /**
     * Rebuilds the screen: the stored scan flag is OR-ed with the current scan state so a scan
     * session survives the rebuild, the back stack is cleared, payment and cart are replaced with
     * fresh instances, and category mode is shown with scan mode reopened on top if needed.
     */
    @Override
    public void refresh() {
        unlockUI();
        isInScanMode = isInScanMode || manager.isScanArticleFragmentShowed();
        manager.cleanBackStack(isRunning);
        replaceAllFragment();
        enterSelectCategoryMode();
        if (isInScanMode)
            enterScanArticleMode();
    }

    /**
     * Adds every fixed panel once in a single transaction; the scan fragments are added through
     * their show calls here, and the ones not needed are then closed by enterSelectCategoryMode.
     */
    public void addAllFragment() {
        manager
                .beginTransaction()
                .addHeader()
                .addCart()
                .addLeftCategory()
                .addMainCategory()
                .addProduct()
                .addPaymentFragment()
                .addEditCartFragment()
                .showScanBarCodeFragment(null)
                .showScanArticleFragment()
                .showScanGiftCardFragment(0)
                .commit();
    }

    /**
     * Replaces payment and cart and hides the browsing and scan panels, then refreshes header and
     * scanner, which are kept rather than replaced.
     */
    public void replaceAllFragment() {
        manager
                .beginTransaction()
                .replacePaymentFragment()
                .replaceCart()
                .hidePaymentFragment()
                .hideProduct()
                .hideMainCategory()
                .hideLeftCategory()
                .closeScanArticleFragment()
                .closeScanGiftCardFragment()
                .commit();
        manager.getHeaderFragment().refresh();
        manager.getScanBarCodeFragment().refresh();
    }

    /**
     * Hides the filter group and browsing panels, attaches the scan-article fragment as barcode
     * listener and pushes a back-stack entry, so back or the scan toggle returns to the previous
     * mode; the cart is then told to enter scan mode.
     */
    public void enterScanArticleMode() {
        setHeaderVisibility(View.GONE);
        manager.beginTransaction()
                .hidePaymentFragment()
                .hideLeftCategory()
                .hideMainCategory()
                .hideProduct()
                .closeScanGiftCardFragment()
                .showScanBarCodeFragment(manager.getScanArticleFragment())
                .showScanArticleFragment()
                .addToBackStack()
                .commit();
        manager.getCartsFragment().request(CartRequest.ENABLE_SCAN);
    }

    /**
     * Like article scanning, but the header actions are disabled and the barcode listener is the
     * gift-card scan fragment for the given cart position.
     */
    @Override
    public void enterScanGiftCardMode(int position) {
        manager.getHeaderFragment().disableAllAction();
        manager.getCartsFragment().enableScanGiftCardMode();
        setHeaderVisibility(View.GONE);
        manager.beginTransaction()
                .hidePaymentFragment()
                .hideLeftCategory()
                .hideMainCategory()
                .hideProduct()
                .closeScanArticleFragment()
                .showScanBarCodeFragment(manager.getScanGiftCardFragment())
                .showScanGiftCardFragment(position)
                .addToBackStack()
                .commit();
    }

    /**
     * Opens the camera scanner for redeeming a gift card with a one-off listener and hides manual
     * barcode entry; cancelRedeemGiftCard undoes both by showing manual entry and restoring the
     * scan-article listener.
     */
    public void enterScanGiftCardRedeem() {
        manager.getHeaderFragment().disableAllAction();
        manager.getCartsFragment().enableScanGiftCardMode();
        setHeaderVisibility(View.GONE);
        manager.beginTransaction()
                .hidePaymentFragment()
                .hideLeftCategory()
                .hideMainCategory()
                .hideProduct()
                .closeScanArticleFragment()
                .showScanBarCodeFragment(getScanListening())
                .addToBackStack()
                .commit();
        manager.getScanBarCodeFragment().hideBarCodeManually();
    }

    /**
     * Both outcomes close the scanner and return to the gift-card search; a successful scan also
     * passes the barcode to the search fragment found by its tag.
     */
    private ScanBarCodeFragment.OnScanBarCodeListener getScanListening() {
        return new ScanBarCodeFragment.OnScanBarCodeListener() {
            @Override
            public void onCloseScanBarcodeFragment() {
                manager.getCartsFragment().disableScanGiftCardRedeem();
                manager
                        .beginTransaction()
                        .closeScanBarCodeFragment()
                        .replaceSearchGiftCardFragment()
                        .commit();
            }

            @Override
            public void onScanSuccess(String barCode) {
                manager
                        .beginTransaction()
                        .closeScanBarCodeFragment()
                        .replaceSearchGiftCardFragment()
                        .commit();
                SearchGiftCardFragment searchGiftCardFragment = (SearchGiftCardFragment) manager.findFragmentByTag("SearchGiftCardFragment");
                searchGiftCardFragment.scanGiftCardSuccess(barCode);
            }
        };

    }

    /**
     * Turns off hardware scanning and header actions while the cart is edited; the named
     * back-stack entry lets backToEditCartFragment and back navigation return to this state.
     */
    public void enterEditCartMode() {
        barcodeScannerUtil.setSupportBarcodeScanner(false);
        manager.getHeaderFragment().disableAllAction();
        manager.getCartsFragment().enableEditCartMode();
        manager
                .beginTransaction()
                .hidePaymentFragment()
                .hideLeftCategory()
                .hideMainCategory()
                .hideProduct()
                .closeScanBarCodeFragment()
                .closeScanArticleFragment()
                .closeScanGiftCardFragment()
                .showEditCartFragment()
                .addToBackStack("EditCartFragment")
                .commit();
    }

    /**
     * Shows the left category list with the product grid and pushes a back-stack entry, so back
     * returns to the main category view.
     */
    public void enterSelectProductMode() {
        manager
                .beginTransaction()
                .hidePaymentFragment()
                .hideMainCategory()
                .closeScanBarCodeFragment()
                .closeScanArticleFragment()
                .closeScanGiftCardFragment()
                .showLeftCategories()
                .showProduct()
                .addToBackStack()
                .commit();
    }

    /**
     * Resting state of the screen: main categories shown, every other panel hidden or closed, with
     * no back-stack entry, so back from here logs out.
     */
    public void enterSelectCategoryMode() {
        manager
                .beginTransaction()
                .hidePaymentFragment()
                .closeScanBarCodeFragment()
                .closeScanArticleFragment()
                .closeScanGiftCardFragment()
                .closeEditCartFragment()
                .hideLeftCategory()
                .hideProduct()
                .showMainCategory()
                .commit();
    }

    /**
     * The scan state is read before the scan fragments are closed in the same transaction,
     * otherwise it would always be false.
     */
    @Override
    public void enterPaymentMode() {
        barcodeScannerUtil.setSupportBarcodeScanner(false);
        isInScanMode = manager.isScanArticleFragmentShowed();
        manager.beginTransaction()
                .closeScanBarCodeFragment()
                .closeScanArticleFragment()
                .closeScanGiftCardFragment()
                .hideLeftCategory()
                .hideProduct()
                .hideMainCategory()
                .showPaymentFragment()
                .addToBackStack()
                .commit();
        setHeaderVisibility(View.GONE);
    }


    @Override
    public void rollbackDiscount(BigDecimalWrapper cartAmountTotal) {
        manager.getPaymentFragment().rollbackDiscount(cartAmountTotal);
    }

    @Override
    public void sendTotalPriceToPayment(CartInfoBuilder cartInfoBuilder) {
        manager.getPaymentFragment().onSendTotalPriceToPayment(cartInfoBuilder);
    }

    @Override
    public boolean isShowCart() {
        return manager.isCartFragmentShow(R.id.frameLayout_transaction_cart);
    }

    @Override
    public boolean isShowOverwritePrice() {
        return manager.isOverPriceShow();
    }

    @Override
    public boolean isShowOverwriteQuantity() {
        return manager.isOverwriteQuantityShow();
    }

    /**
     * Restores the header filter group only when scanning was not active and the cart is shown,
     * then lets the cart leave its current mode and re-enables payment.
     */
    private void backToPayMode() {
        if (!isInScanMode && isShowCart())
            setHeaderVisibility(View.VISIBLE);
        manager.getCartsFragment().onBack();
        enablePaymentFragment();
    }

    private void setHeaderVisibility(int visibility) {
        manager.getHeaderFragment().setFilterGroupVisibility(visibility);
    }

    private void addParkSaleFragment() {
        manager.beginTransaction().addParkSaleFragment().commit();

    }

    @Override
    public void openDiscountEditScreen(CartItem cartItem, int index) {
        manager.
                beginTransaction()
                .addDiscountNumpad(cartItem, index)
                .commit();
    }

    public void addRetrieveSaleFragment() {
        manager.beginTransaction().addRetrieveSaleFragment().commit();
    }

    public void showEmptyCartDialog() {
        manager.beginTransaction()
                .addEditCartDialog(getString(R.string.empty_cart_confirm_msg), R.drawable.ic_shopping_cart_remove)
                .commit();
    }

    public void showClearSaleDialog() {
        manager.beginTransaction()
                .addEditCartDialog(getString(R.string.clear_sale_confirm_msg), R.drawable.ic_shopping_cart_remove)
                .commit();
    }

    @Override
    public void showParkSaleDialog() {
        manager.beginTransaction()
                .addEditCartDialog(getString(R.string.park_sale_confirm_msg), R.drawable.ic_shopping_cart_add)
                .commit();
    }

    public void showRetrieveSaleDialog() {
        manager.beginTransaction()
                .addEditCartDialog(getString(R.string.retrieve_sale_confirm_msg), R.drawable.ic_shopping_cart_download_1)
                .commit();
    }

    /**
     * An already open price numpad is reloaded with the new item and index instead of replacing
     * it, which keeps it from being recreated for each item tapped.
     */
    @Override
    public void openOverwritePriceScreen(CartItem cartItem, int index) {
        OverwritePriceNumpadFragment f = manager.getOverwritePriceNumpadFragment();
        if (f == null)
            manager.beginTransaction().replaceOverwritePriceNumpad(cartItem, index).commit();
        else f.reloadData(cartItem, index);
    }

    /**
     * The cart fragment is set as target fragment with the given request code, so the agent screen
     * returns its result to the cart.
     */
    @Override
    public void openAssignSaleAgentScreen(int index, CartItem cartItem, int requestCode) {
        AssignSaleAgentFragment assignSaleAgentFragment = AssignSaleAgentFragment.newInstance(cartItem, index);
        assignSaleAgentFragment.setTargetFragment(manager.getCartsFragment(), requestCode);
        manager.getOverwritePriceNumpadFragment();
        manager.beginTransaction().replaceAssignSaleAgentScreen(assignSaleAgentFragment).commit();
    }

    @Override
    public void closeNumpadScreen() {
        manager.closeCartDialog(this);
    }

    @Override
    public void openOverwriteQuantityScreen(CartItem cartItem, int index) {
        OverwriteQuantityFragment f = manager.getOverwriteQuantityNumpadFragment();
        if (f == null)
            manager.beginTransaction().replaceOverwriteQuantityNumpad(cartItem, index).commit();
        else f.reloadData(cartItem, index);
    }

    /**
     * Scanner support is switched back on only when the payment-completed dialog invokes its
     * callback, so hardware scans stay off while the dialog is open.
     */
    @Override
    public void showCompleteTransactionScreen(TransactionCompleteData transactionCompleteData) {
        logEventGiftCard(transactionCompleteData);
        showDialog(new PaymentCompletedDialog(transactionCompleteData, () -> {
            barcodeScannerUtil.setSupportBarcodeScanner(true);
        }), "PaymentCompletedDialog");
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction;
    }

    /**
     * The router is cleared after the presenter has been destroyed, so it no longer holds this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        rightSideRouter.setRouter(null);
    }

    /**
     * A payment split in progress must be confirmed before leaving; otherwise, with entries on the
     * back stack, scanning is re-enabled, edit cart closed, payment restored and one entry popped,
     * with fragment reset queued on the UI thread; an empty back stack means the user is at the
     * root and is logged out.
     */
    @Override
    public void onBackPressed() {
        if (hasPaymentSplit()) {
            showConfirmClearPaymentSplit();
        } else if (manager.getBackStackEntryCount() != 0) {
            barcodeScannerUtil.setSupportBarcodeScanner(true);
            closeEditCartMode();
            backToPayMode();
            manager.popBackStack();
            runOnUiThread(() -> {
                manager.resetAllFragments();
            });
            PrinterProxy.getInstance().resetPrinter();
        } else if (manager.getBackStackEntryCount() == 0) {
            handleLogout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        manager.getPaymentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks articles and payments separately, so one cart that both sells and redeems gift cards
     * logs both events; any item or payment with a non-null gift card id counts.
     */
    private void logEventGiftCard(TransactionCompleteData transactionCompleteData) {
        boolean anyMatch = transactionCompleteData.getCart().getArticles().stream()
                .anyMatch(cartItem -> cartItem.getGiftCardId() != null);
        if (anyMatch) {
            firebaseLogger.logEvent("sa_sell_gift_card");
        }

        anyMatch = transactionCompleteData.getCart().getPayments().stream()
                .anyMatch(payment -> payment.getGiftCardId() != null);
        if (anyMatch) {
            firebaseLogger.logEvent("sa_redeem_gift_card");
        }
    }

    /**
     * A split exists whenever the amount already paid through it differs from zero, including when
     * the payment fragment is missing, because that case yields zero.
     */
    private boolean hasPaymentSplit() {
        return !getTotalPaidWithPaymentSplit().eq(BigDecimalWrapper.ZERO);
    }

    private String getCurrency() {
        return manager.getPaymentFragment().getCurrency();
    }

    /**
     * The dialog shows the amount already paid and its currency; confirming clears the split and
     * retries back navigation.
     */
    private void showConfirmClearPaymentSplit() {
        final BigDecimalWrapper totalPaid = getTotalPaidWithPaymentSplit();
        final String currency = getCurrency();
        new DialogBackFromPaymentSplitConfirm(this, () -> clearPaymentSplit(), totalPaid, currency).show();
    }

    /**
     * onBackPressed checks hasPaymentSplit again, so navigation proceeds only if the cleared split
     * now compares equal to zero.
     */
    private void clearPaymentSplit() {
        manager.getPaymentFragment().clearPaymentSplit();
        onBackPressed();
    }

    private BigDecimalWrapper getTotalPaidWithPaymentSplit() {
        return manager.getPaymentFragment() != null ? manager.getPaymentFragment().getTotalPaidWithPaymentSplit() : BigDecimalWrapper.ZERO;
    }

    /**
     * The dialog is created on the first call with that call's message and the same instance is
     * shown on later calls.
     */
    public void showErrorDialog(String msg) {
        if (confirmDialog == null)
            confirmDialog = new KlaraDialogNoOption(this, msg, true);
        confirmDialog.show();
    }

    /**
     * Stores the current cart and ends the session through onDestroyTransaction before opening
     * authentication.
     */
    private void handleLogout() {
        onDestroyTransaction();
        startActivity(new Intent(this, AuthenticationActivity.class));
    }

    @Override
    public void showError() {
        if (klaraDialogNoWifi == null) {
            klaraDialogNoWifi = new KlaraDialogNoOptionWrapper(this, R.string.message_no_internet_connection);
        }
        klaraDialogNoWifi.show();
    }

    @Override
    public void startSyncArticleImageJob() {
        jobManager.schedule(SyncArticleImageJob.schedulePeriodicJob());
    }

    @Override
    public void startSyncIconFilterAndCategoryJob() {
        jobManager.schedule(SyncIconFilterAndCategoryJob.runJobImmediately());
    }

    /**
     * Transactions are synced on every call, articles only when more than two hours have passed:
     * with the default stored value 0 the first call always syncs; with last sync 1,000,000 and
     * now 5,000,000 the gap of 4,000,000 ms is under 7,200,000, so articles are skipped.
     */
    @Override
    public void syncTransactionImmediately() {
        jobManager.schedule(SyncTransactionJob.runJobImmediately());
        final long lastTimeSync = PreferencesUtil.getInstance().getLongValue("LAST_SYNC_ARTICLE", 0L);
        final long now = System.currentTimeMillis();
        final long duration = now - lastTimeSync;
        if (duration > TWO_HOURS) {
            startSyncArticleJob();
            PreferencesUtil.getInstance().setLongValue("LAST_SYNC_ARTICLE", now);
        }
    }

    /**
     * Clearing the static flag here keeps onResume from scheduling a second sync after login.
     */
    @Override
    public void startSyncArticleJob() {
        syncAfterLogin = false;
        jobManager.schedule(SyncArticlesDataJob.runJobImmediately());
    }

    /**
     * The reload methods skip fragments that are missing or hidden, except the left categories,
     * which are reloaded whenever they exist.
     */
    @Override
    public void reloadCategories() {
        CategoryMainFragment fragment = manager.getCategoryMainFragment();
        if (isFragmentShow(fragment))
            fragment.loadCategory();
    }

    @Override
    public void reloadLeftCategories() {
        CategoryLeftFragment fragment = manager.getCategoryLeftFragment();
        if (fragment != null)
            fragment.loadCategory();
    }

    @Override
    public void reloadProducts() {
        ProductsFragment fragment = manager.getProductsFragment();
        if (isFragmentShow(fragment))
            fragment.reloadProducts();
    }

    @Override
    public void reloadFilters() {
        HeaderFragment fragment = manager.getHeaderFragment();
        if (isFragmentShow(fragment))
            fragment.reloadFilter();
    }

    @Override
    public void reloadAppointment() {
        CategoryMainFragment fragmentMain = manager.getCategoryMainFragment();
        if (isFragmentShow(fragmentMain))
            fragmentMain.loadAppointment();
        ProductsFragment fragment = manager.getProductsFragment();
        if (isFragmentShow(fragment))
            fragment.reloadAppointment();
    }

    private boolean isFragmentShow(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    @Override
    public void enableFilters() {
        HeaderFragment fragment = manager.getHeaderFragment();
        if (isFragmentShow(fragment))
            fragment.enableFilters();
    }

    @Override
    public void onScanArticleSuccess(Product product) {
        notifyData(CartsFragment.createProductBundle(product), "ScanArticleFragment", CartsFragment.TAG);
    }

    @Override
    public void showAccountingChangedMessage() {
        String msg = getString(R.string.accounting_changed_message);
        showDialog(new KlaraDialogNoOption(this, msg));
    }

    /**
     * A forced logout skips the presenter resume and leaves isRunning false; the push-event
     * registration happens in both branches and is undone first in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceLogout()) {
            handleLogout();
        } else {
            if (syncAfterLogin) {
                startSyncArticleJob();
            }
            presenter.checkFirstSyncArticles();
            presenter.onResume();
            isRunning = true;
        }
        PushEventJobService.getInstance().register(this);
    }

    /**
     * A missing presenter on the main category fragment is treated as a forced logout.
     */
    private boolean isForceLogout() {
        return getTransactionFragmentManager().getCategoryMainPresenter() == null;
    }

    /**
     * Re-enables the payment fragment and, while a gift card is in use, brings the gift-card
     * search back.
     */
    private void enablePaymentFragment() {
        if (manager.getPaymentFragment() != null) {
            manager.getPaymentFragment().enable();
        }
        if (manager.isUsingGiftCard()) {
            manager.beginTransaction().replaceSearchGiftCardFragment().commit();
        }
    }

    @Override
    public void onPause() {
        PushEventJobService.getInstance().unregister(this);
        isRunning = false;
        presenter.onPause();
        super.onPause();
    }

    /**
     * Delivered through the Otto bus registered in onResume; any job event first hides the loading
     * overlay, then the presenter decides what to reload.
     */
    @Subscribe
    public void onEventJobService(EventJobService eventJobService) {
        hideLoadingDialog();
        presenter.handleEventFromJobService(eventJobService);
    }

    @Override
    public void onChangeDiscount(CashMoney cashMoney) {
        manager.getCartsFragment().discountCart(cashMoney);
    }

    @Override
    public void saveTransaction(List<Payment> payments) {
        manager.getCartsFragment().saveTransaction(payments);
    }

    /**
     * Same split guard as onBackPressed, so the payment screen's back button and the system back
     * behave alike.
     */
    @Override
    public void onBackFromPaymentScreen() {
        if (hasPaymentSplit()) {
            showConfirmClearPaymentSplit();
        } else {
            onBackPressed();
        }
    }

    /**
     * Lets a payment command visit header, payment and cart fragments and then this activity, in
     * that order, so each can update its own views.
     */
    @Override
    public void updateView(Visitor visitor) {
        visitor.update(manager.getHeaderFragment());
        visitor.update(manager.getPaymentFragment());
        visitor.update(manager.getCartsFragment());
        visitor.update(this);
    }

    @Override
    public void updateDiscount(int index, Discount discount) {
        manager.getCartsFragment().updateDiscount(index, discount);
    }

    /**
     * The current cart is stored as a temporary transaction before the session is deleted, and the
     * timer manager drops this activity before finish.
     */
    public void onDestroyTransaction() {
        manager.getCartsFragment().storeTemporaryTransaction();
        AccountManager.Companion.getInstance().deleteSession();
        timerManager.deleteCurrentActivity();
        finish();
    }

    @Override
    public void updateCartItemPrice(int index, BigDecimalWrapper price) {
        manager.getCartsFragment().updateCartItemPrice(index, price);
    }

    /**
     * Replacing and hiding are committed as two transactions, leaving a fresh, hidden payment
     * fragment.
     */
    @Override
    public void clearPaymentInfo() {
        manager.beginTransaction().replacePaymentFragment().commit();
        manager.beginTransaction().hidePaymentFragment().commit();
    }

    @Override
    public void onTenderClick() {
        manager.getPaymentFragment().onTenderClick();
    }

    /**
     * The scanner fragment's visibility decides the direction; closing goes through
     * onCloseScanArticle, which ends with back navigation to pop the scan entry.
     */
    @Override
    public void onToggleScanArticle() {
        if (manager.getScanBarCodeFragment().isVisible()) {
            onCloseScanArticle();
        } else {
            enterScanArticleMode();
        }
    }

    @Override
    public void onToggleEditCart() {
        // Entering edit mode also asks the edit-cart fragment to check for an empty cart.
        if (manager.isInEditCartMode(R.id.frameLayout_transaction_edit_cart)) {
            closeEditCartMode();
        } else {
            enterEditCartMode();
            manager.getEditCartFragment().checkEmptyCart();
        }
    }

    /**
     * Resets scanner and cart scan mode, restores the header filter group and closes any open
     * numpad before popping back.
     */
    @Override
    public void onCloseScanArticle() {
        manager.getScanBarCodeFragment().refresh();
        manager.getCartsFragment().disableScanArticleMode();
        setHeaderVisibility(View.VISIBLE);
        closeNumpadScreen();
        onBackPressed();
    }

    /**
     * Hides the soft keyboard from the focused view, if any, before overlaying the result list.
     */
    @Override
    public void showMultipleScanResults(List<Product> products) {
        if (getCurrentFocus() != null) {
            ViewUtils.hideKeyboard(getCurrentFocus());
        }
        manager.beginTransaction().addMultipleScanResultsFragment(products).commit();
    }

    /**
     * Closing the result list resumes the camera scanner, which was paused while the choice was
     * shown.
     */
    @Override
    public void onCloseMultipleScanResults() {
        manager.beginTransaction().closeMultipleScanResultsFragment().commit();
        resumeScanner();
    }

    /**
     * Clears the gift-card scan state for the position and for the cart as a whole before popping
     * the scan entry.
     */
    @Override
    public void onCloseScanGiftCard(int pos) {
        manager.getScanBarCodeFragment().refresh();
        manager.getCartsFragment().disableScanGiftCard(pos);
        manager.getCartsFragment().disableScanGiftCardMode();
        setHeaderVisibility(View.VISIBLE);
        onBackPressed();
    }

    @Override
    public List<CartItem> getCartItems() {
        return manager.getCartsFragment().getCartItems();
    }

    @Override
    public void onSaveQuantity(CartItem item, int index, BigDecimalWrapper newQuantity) {
        manager.getCartsFragment().updateCartItemQuantity(index, item, newQuantity);
    }

    @Override
    public void onDeleteArticle(int index) {
        manager.getCartsFragment().removeArticleNoQuantity(index);
    }

    @Override
    public void onCancelOverwritingQuantity() {
        rightSideRouter.closeNumpadScreen();
    }

    @Override
    public void onClickEmptyCart() {
        showEmptyCartDialog();
    }

    @Override
    public void onClickClearSale() {
        showClearSaleDialog();
    }

    /**
     * The cart fragment performs the gift-card check rather than this activity opening the park
     * dialog directly.
     */
    @Override
    public void onClickParkSale() {
        manager.getCartsFragment().checkGiftCardInBasket();
    }

    @Override
    public void showCanNotParkSaleWithGiftCard() {
        String msg = getString(R.string.can_not_park_sale_with_gift_cards_message);
        new KlaraDialogNoOption(TransactionActivity.this, msg).show();
    }

    /**
     * An empty cart opens the retrieve list at once; otherwise the user must agree to empty the
     * basket first, and cancelling leaves everything unchanged.
     */
    @Override
    public void onClickRetrieveSale() {
        if (manager.getCartsFragment().isEmptyCart()) {
            addRetrieveSaleFragment();
            showPreviewRetrieveMessage();
        } else {
            showDialog(new KlaraDialogWithOptionWrapper(this, new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    manager.getCartsFragment().emptyCart();
                    addRetrieveSaleFragment();
                    showPreviewRetrieveMessage();
                }

                @Override
                public void onCancel() {
                }
            }, R.string.clear_basket_sale_before_retrieve));
        }
    }

    private void showPreviewRetrieveMessage() {
        manager.getCartsFragment().showReminderMessage();
    }

    @Override
    public void onClickCancelEditCart() {
        closeEditCartMode();
    }

    /**
     * Unlike emptyCart, also removes the selected customer through the presenter.
     */
    @Override
    public void clearSale() {
        emptyCart();
        presenter.deleteSelectedCustomer();
    }

    @Override
    public void emptyCart() {
        closeEditCartMode();
        manager.getCartsFragment().emptyCart();
    }

    @Override
    public void parkSale() {
        addParkSaleFragment();
    }

    /**
     * If the retrieve list is visible, its previewed cart is discarded before leaving edit mode,
     * so a preview never remains in the cart.
     */
    private void closeEditCartMode() {
        barcodeScannerUtil.setSupportBarcodeScanner(true);
        if (manager.getRetrieveSaleFragment() != null && manager.getRetrieveSaleFragment().isVisible()) {
            manager.getCartsFragment().hidePreviewMode();
            manager.getCartsFragment().hideReminderMessage();
            manager.getCartsFragment().emptyCart();
        }
        manager.getHeaderFragment().enableAllAction();
        manager.getCartsFragment().disableEditCartMode();
        manager.beginTransaction().closeEditCartMode().commit();
        manager.resetAllFragments();
    }

    @Override
    public void retrieveSale() {
        if (manager.getRetrieveSaleFragment() != null)
            manager.getRetrieveSaleFragment().retrieveSale();
    }

    /**
     * Hides the retrieve list, discards the previewed cart, hides the reminder and preview state,
     * re-enables cart items and lets edit cart recheck for emptiness.
     */
    private void closeRetrieveSale() {
        manager.beginTransaction().hideRetrieveSaleFragment().commit();
        manager.getCartsFragment().emptyCart();
        manager.getCartsFragment().hideReminderMessage();
        manager.getCartsFragment().hidePreviewMode();
        manager.getCartsFragment().enableCartItems();
        manager.getEditCartFragment().checkEmptyCart();
    }

    @Override
    public void cancelEditCartDialog() {
        manager.beginTransaction().hideEditCartDialog().commit();
    }

    /**
     * The sale is cleared first, then the cart shows the park-succeeded message on the now empty
     * cart.
     */
    @Override
    public void finishParkSale() {
        clearSale();
        manager.getCartsFragment().showParkSaleSucceeded();
    }

    @Override
    public void cancelParkSale() {
        backToEditCartFragment();
    }

    private void backToEditCartFragment() {
        manager.beginTransaction().backToEditCartFragment().commit();
    }

    @Override
    public void onCloseRetrieve() {
        closeRetrieveSale();
    }

    @Override
    public void onLoadPreviewParkSale(Cart cart) {
        // restore data from Cart with CartsFragment
        manager.getCartsFragment().restoreParkSaleCart(cart);
        // restore data from Cart with Discount
        manager.getPaymentFragment().restoreParkSaleDiscount(cart);
        // The cart's customer is kept as a temporary customer on the retrieve fragment until the
        // sale is actually retrieved.
        manager.getRetrieveSaleFragment().setTemporaryCustomer(cart);
    }

    @Override
    public void onRetrievingSale() {
        showRetrieveSaleDialog();
    }

    /**
     * The retrieved cart is kept: edit mode is closed, preview and reminder hidden, items enabled
     * and the cart checked for articles with variants.
     */
    @Override
    public void onRetrieveSuccess() {
        closeEditCartMode();
        manager.getCartsFragment().hideReminderMessage();
        manager.getCartsFragment().hidePreviewMode();
        manager.getCartsFragment().enableCartItems();
        manager.getCartsFragment().checkCartIncludeArticleHasVariant();
    }

    /**
     * Going back from the left categories returns to the main category view and lets the presenter
     * check whether the first article sync is still needed.
     */
    @Override
    public void onBackFromCategoryLeft() {
        enterSelectCategoryMode();
        presenter.checkFirstSyncArticles();
    }

    @Override
    public void checkGiftCardExist(GiftCardItemViewModel item) {
        manager.getCartsFragment().checkGiftCardExist(item);
    }

    @Override
    public void resumeScanner() {
        manager.getScanBarCodeFragment().resumeScanner();
    }

    public void openSearchGiftCardFragment() {
        manager.getHeaderFragment().disableAllAction();
        manager
                .beginTransaction()
                .hidePaymentFragment()
                .replaceSearchGiftCardFragment()
                .commit();
    }

    /**
     * Example: a Klara card with a remaining amount of 0 does not enable the redeem button, while
     * a card of another issuer enables it whatever its balance; the redeem screen gets the amount
     * still to pay and, for Klara cards, the card returned by pre-verification.
     */
    @Override
    public void proceedToEnterRedeemAmountScreen(GiftCard item) {
        manager.getHeaderFragment().disableAllAction();
        setHeaderVisibility(View.GONE);
        // Enable Redeem when the card has a remaining balance or is not a Klara gift card
        if (item.getRemainingAmount().gt(0d) || !GiftCardUtils.isKlaraGiftCard(item.getGiftCardId())) {
            manager.getCartsFragment().enableRedeemButton();
        }
        manager.getPaymentFragment().onSelectGifCardId(item.getGiftCardId());
        // Klara gift cards are verified before entering the redeem amount
        final GiftCard giftCard = GiftCardUtils.isKlaraGiftCard(item.getGiftCardId())
                ? manager.getPaymentFragment().preVerifyGiftCard(item) : item;
        manager.beginTransaction()
                .hideSearchGiftCardFragment()
                .openRedeemGiftCard(manager.getPaymentFragment().getToPayLeftAmount(), giftCard)
                .commit();
    }

    /**
     * The search list is hidden before scanning so the scanner's listener can return to it by
     * replacing it.
     */
    @Override
    public void openScanGiftCard() {
        manager.beginTransaction().hideSearchGiftCardFragment().commit();
        enterScanGiftCardRedeem();
    }

    @Override
    public void cancelSearchGiftCard() {
        cancelRedeemGiftCard();
    }

    /**
     * The redeemed value is applied to the cart first and then to the payment model.
     */
    @Override
    public void onUpdateRedeemAmount(BigDecimalWrapper valueRedeem) {
        manager.getCartsFragment().handleRedeemAmount(valueRedeem);
        manager.getPaymentFragment().updatePaymentModel(valueRedeem);
    }

    @Override
    public void onCancelRedeem() {
        cancelRedeemGiftCard();
    }

    @Override
    public void onPressedBackFromEnterRedeem() {
        manager.
                beginTransaction()
                .hideRedeemGiftCard()
                .replaceSearchGiftCardFragment()
                .commit();
    }

    /**
     * Pops the search and redeem entries, resets the cart's redeem state and the payment fragment,
     * and undoes enterScanGiftCardRedeem by showing manual barcode entry again and restoring the
     * scan-article listener before showing payment.
     */
    private void cancelRedeemGiftCard() {
        manager.popBackStack("SearchGiftCardFragment", 1);
        manager.popBackStack("EnterRedeemFragment", 1);
        manager.getCartsFragment().disableScanGiftCardRedeem();
        manager.getCartsFragment().restoreButtonState();
        manager.getPaymentFragment().cancelRedeem();

        manager.getScanBarCodeFragment().showBarCodeManually();
        manager.getScanBarCodeFragment().setOnScanBarCodeListener(manager.getScanArticleFragment());
        manager.beginTransaction().showPaymentFragment().commit();
    }

    public void hideRedeemScreen() {
        cancelRedeemGiftCard();
    }

    @Override
    public void hideLoadingDialog() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onSelectArticle(Product product) {
        onScanArticleSuccess(product);
    }

    /**
     * VALID hides the bar and UNTRUSTED or EXPIRED show it with their own text; states not listed
     * leave the bar as it is.
     */
    @Override
    public void showOrHideCertIndicator(CertificateValidationListener.CertificateState certificateState) {
        switch (certificateState) {
            case VALID:
                hideCertStateIndicator();
                break;
            case UNTRUSTED:
                showCertStateIndicator(msgCertificateUntrused);
                break;
            case EXPIRED:
                showCertStateIndicator(msgCertificateExpired);
                break;
        }
    }

    /**
     * Recomputes the guideline after changing visibility, since getGuidelineBegin reads the bar's
     * current visibility.
     */
    private void showCertStateIndicator(String message) {
        if (tvCertState != null) {
            tvCertState.setText(message);
        }
        ViewUtils.showViews(viewCertStateIndicator);
        guidelineTop.setGuidelineBegin(getGuidelineBegin());
    }

    private void hideCertStateIndicator() {
        ViewUtils.hideViews(viewCertStateIndicator);
        guidelineTop.setGuidelineBegin(getGuidelineBegin());
    }

    /**
     * Sums the base offset with the height of each indicator bar that is not GONE, using the
     * test-mode bar inherited from the base class: with offsets 60, 20 and 24 and only the test
     * bar shown, the result is 60 + 20 + 0 - 4 = 76.
     */
    private int getGuidelineBegin() {
        int heightTestOn = (viewTestModeIndicator.getVisibility() == View.GONE) ? 0 : heightTestMode;
        int heightCertOn = (viewCertStateIndicator.getVisibility() == View.GONE) ? 0 : heightCertState;
        return guidelineTopNormal + heightTestOn + heightCertOn - 4;
    }
}
