/*
 * Drives the payment-completed dialog. initView fills the header (test mode, customer, sales agent
 * and live Wi-Fi state), works out which print options the cart allows and may start an automatic
 * receipt print. Later clicks either become prints, each of which first fetches the shop's receipt
 * info through UseCaseExecutor, or become saves of take-out and restock inventory transactions.
 * The gift card and merchant copy lists built during initView are kept in fields and read by the
 * matching print calls, so initView must run before those clicks. Printer callbacks at most show
 * or hide dialog elements, cash drawer callbacks do nothing, and onDestroy ends the network
 * subscription and clears the gift card store.
 */
package ch.klara.pos.screens.paymentcompleted;

import android.util.Log;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.jobservices.SyncNewInventoryTransactionJob;
import ch.klara.pos.common.manager.GiftCardManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.printer.receipt.model.GiftCardPrint;
import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.inventory.InventoryWidgetUnsubscribedException;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedGetRestockItemsFromCart;
import ch.klara.pos.domain.interactor.inventory.restock.PrioritizedSaveRestockTransaction;
import ch.klara.pos.domain.interactor.inventory.takeout.PrioritizedSaveTakeOutTransaction;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.nearbyinterface.NearByTransaction;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

import com.evernote.android.job.JobManager;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PaymentCompletedPresenter extends BasePresenter<PaymentCompletedContract.View>
    implements PaymentCompletedContract.Presenter {
    private final GetBaseReceiptInfo getBaseReceiptInfo;
    private final NetworkManager networkManager;
    private final NearByTransaction nearByTransaction;
    /**
     * Live subscription to network status changes. showWifiConnectionStatus sets it and onDestroy
     * disposes it.
     */
    private Disposable disposeNetworkSubscriber;
    private final PrioritizedSaveTakeOutTransaction prioritizedSaveTakeoutTransaction;
    private final PrioritizedSaveRestockTransaction prioritizedSaveRestockTransaction;
    private final PrioritizedGetRestockItemsFromCart prioritizedGetCartItemHasRestock;
    private final JobManager jobManager;
    /**
     * Set by prepareGiftCartPrint and read by onPrintGiftCardClick. It stays null until
     * prepareGiftCartPrint runs.
     */
    private List<GiftCardPrint> giftCardPrints;
    /**
     * Set by prepareMerchantCopyPrint and read by doPrintMerchantCopy.
     */
    private List<MerchantCopyPrint> merchantCopyPrints;

    @Inject
    PaymentCompletedPresenter(GetBaseReceiptInfo getBaseReceiptInfo,
                              NetworkManager networkManager,
                              NearbyApi nearbyApi,
                              PrioritizedSaveTakeOutTransaction prioritizedSaveTakeoutTransaction,
                              PrioritizedGetRestockItemsFromCart prioritizedGetCartItemHasRestock,
                              PrioritizedSaveRestockTransaction prioritizedSaveRestockTransaction,
                              JobManager jobManager) {
        // The same three use cases are also handed to BasePresenter. The NearbyApi is kept only as
        // a NearByTransaction, and this class uses nothing from it but clearAllData.
        super(getBaseReceiptInfo, prioritizedSaveTakeoutTransaction, prioritizedSaveRestockTransaction);
        this.getBaseReceiptInfo = getBaseReceiptInfo;
        this.networkManager = networkManager;
        nearByTransaction = nearbyApi;
        this.prioritizedSaveTakeoutTransaction = prioritizedSaveTakeoutTransaction;
        this.prioritizedSaveRestockTransaction = prioritizedSaveRestockTransaction;
        this.prioritizedGetCartItemHasRestock = prioritizedGetCartItemHasRestock;
        this.jobManager = jobManager;
    }

    @Override
    @Deprecated
    public void initView(Customer customer, Cart cart) {
        showTestMode();
        showCustomer(customer);
        showSaleAgent();
        showWifiConnectionStatus();
        prepareGiftCartPrint(cart);
        prepareMerchantCopyPrint(cart);
        prepareSignatureMessage(cart);
        autoPrint();
    }

    public void prepareSignatureMessage(Cart cart) {
        // getSignature returns a Boolean that may be null, and null counts as not required.
        // Payments with signatures false, null and true show the notice, because one true is
        // enough.
        if (cart.getPayments().stream().anyMatch(payment -> payment.getSignature() != null && payment.getSignature())) {
            getView().showRequiredSignatureMessage();
        } else {
            getView().hideRequiredSignatureMessage();
        }
    }

    public void prepareGiftCartPrint(Cart cart) {
        // The list is kept for onPrintGiftCardClick. An empty result disables the gift card print
        // option at once.
        giftCardPrints = GiftCardManager.getGiftCardPrints(cart.getArticles(), cart.getPayments());
        if (giftCardPrints.isEmpty()) {
            getView().blockPrintGiftCard();
        }
    }

    public void prepareMerchantCopyPrint(Cart cart) {
        // Only payments whose terminal type equals the CCV constant's name get a merchant copy. A
        // null terminal type never matches, because the constant sits on the left of equals. Two
        // payments where only one has that type give a one-entry list.
        merchantCopyPrints = cart.getPayments().stream()
                .filter(payment -> TerminalConnectType.CCV.name().equals(payment.getTerminalType()))
                .map(ViewModelMapper.INSTANCE::toMerchantCopyPrint)
                .collect(Collectors.toList());
        if (merchantCopyPrints.isEmpty()) {
            getView().blockMerchantCopy();
        }
    }

    public void showTestMode() {
        // The TEST_MODE preference defaults to false, so the indicator stays hidden when the
        // preference was never set.
        if (PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false)) {
            getView().showTestModeIndicator();
        }
    }

    public void showCustomer(Customer customer) {
        // With a null customer, name and avatar stay as the layout shows them.
        if (customer != null) {
            getView().showCustomerAvatar(customer.getAvatar());
            getView().showCustomerName(customer.getName());
        }
    }

    public void showSaleAgent() {
        SalesAgent salesAgent = AccountManager.Companion.getInstance().getSalesAgent();
        if (salesAgent != null) {
            getView().showSaleAgentAvatar(salesAgent.getAvatarUrl());
        }
    }

    public void showWifiConnectionStatus() {
        // The callback fires on each status change and swaps the Wi-Fi icon. The returned
        // Disposable is stored so that onDestroy can stop it.
        disposeNetworkSubscriber = networkManager.subscribeNetworkStatusChange(b -> {
            if (b) {
                getView().showHasWifiIcon();
            } else {
                getView().showNoWifiIcon();
            }
        });
    }

    public void autoPrint() {
        // There are three outcomes. With no printer connected, printing is blocked. With a printer
        // connected and auto print on, a receipt print starts. With a printer connected and auto
        // print off, nothing changes.
        if (printable()) {
            if (autoPrintEnabled()) {
                getView().autoPrintReceipt();
            }
        } else {
            getView().blockPrint();
        }
    }

    private boolean autoPrintEnabled() {
        return PreferencesUtil.getInstance().getBooleanValue("pref_setting_auto_print", false);
    }

    private boolean printable() {
        return PrinterProxy.getInstance().isConnectPrinter();
    }

    @Override
    public void onSendEmailClick(Customer customer, Cart cart) {
        getView().showSendEmailDialog(customer, cart.getUuid());
    }

    @Override
    public void onPrintReceiptClick(TransactionCompleteData transactionCompleteData) {
        // The event is logged before the receipt info is fetched, so it counts taps even when no
        // print follows.
        getView().logEvent("sa_print_receipt_sale");
        createBillPrintModel(transactionCompleteData);
    }

    @Override
    public void onPrintGiftCardClick() {
        // Fetches the shop's receipt info first, then prints the stored gift card list with it.
        UseCaseExecutor.execute(getBaseReceiptInfo,
                baseReceiptInfo -> PrinterProxy.getInstance().doPrintGiftCard(giftCardPrints, baseReceiptInfo));
    }

    @Override
    public void doPrintMerchantCopy() {
        UseCaseExecutor.execute(getBaseReceiptInfo,
                baseReceiptInfo -> PrinterProxy.getInstance().doPrintMerchantCopy(merchantCopyPrints, baseReceiptInfo));
    }

    private void createBillPrintModel(TransactionCompleteData transactionCompleteData) {
        // The bill is built in onNext, once the receipt info arrives, and then handed to the view
        // for printing. If the fetch emits nothing, nothing is printed.
        UseCaseExecutor.execute(getBaseReceiptInfo, new OutputObserver<BaseReceiptInfo>() {
            @Override
            public void onNext(BaseReceiptInfo baseReceiptInfo) {
                super.onNext(baseReceiptInfo);

                BillPrint billPrint = CartToBillPrintMapper.INSTANCE.toBillPrint(transactionCompleteData.getCart());
                // The articles come from the transaction data's item list and replace whatever the
                // cart mapping produced.
                billPrint.setArticles(transactionCompleteData.getListCartItem());
                // Promotion support is true only when the promotion text is non-null and
                // non-empty.
                billPrint.setSupportPromotion(transactionCompleteData.getCart().getPromotionText() != null
                        && !transactionCompleteData.getCart().getPromotionText().isEmpty());
                BillPrint billPrintWithShopInfo = CartToBillPrintMapper.INSTANCE.copyShopInfoToBillPrint(baseReceiptInfo, billPrint);
                // Without a timestamp, the transaction date stays as the mapping set it.
                if (transactionCompleteData.getTimestamp() != null) {
                    String formatTimeStamp = DateTimestampUtils.formatDateTimeStamp(transactionCompleteData.getTimestamp(), "dd.MM.yyyy HH:mm:ss");
                    billPrintWithShopInfo.setTransactionDate(formatTimeStamp);
                }
                // Changes the item names in place; names that already end with the option values
                // are left as they are.
                combineNameForVariant(billPrintWithShopInfo);
                getView().onPrintReceipt(billPrintWithShopInfo);
            }
        });
    }

    @Override
    public void onClickFinish() {
        nearByTransaction.clearAllData();
        getView().logEventSaleAgentComplete();
        getView().callDismiss();
        PrinterProxy.getInstance().resetPrinter();
    }

    @Override
    public void saveTakeOutTransaction(TransactionCompleteData transactionCompleteData) {
        // The result is ignored, so the dialog neither waits for the save nor reports on it.
        UseCaseExecutor.execute(prioritizedSaveTakeoutTransaction, transactionCompleteData.getCart(), result -> {
        });
    }

    @Override
    public void saveRestockTransaction(List<RestockViewModel> restockViewModels) {
        UseCaseExecutor.execute(prioritizedSaveRestockTransaction, restockViewModels, result -> {
            if (result) {
                // The inventory sync job is scheduled only after a successful save.
                jobManager.schedule(SyncNewInventoryTransactionJob.runJobImmediately());
            }
        });
    }

    @Override
    public void getRestockItemsFromCart(TransactionCompleteData transactionCompleteData) {
        // A reprint of a completed transaction never offers restocking and skips the lookup.
        if (transactionCompleteData.isReprintCompletedTransaction()) {
            getView().hideRestockLayout();
        } else {
            UseCaseExecutor.execute(prioritizedGetCartItemHasRestock, transactionCompleteData.getCart(), listRestock -> {
                // A null or empty result hides the layout. Any other list is passed to
                // showRestockLayout.
                if (listRestock == null || listRestock.isEmpty()) {
                    getView().hideRestockLayout();
                } else {
                    getView().showRestockLayout(listRestock);
                }
            }, throwable -> {
                // Only this exception hides the layout. Other errors leave the layout as it was.
                if (throwable instanceof InventoryWidgetUnsubscribedException) {
                    Log.i("PaymentCompletedPresenter", "InventoryWidgetSubscribedException");
                    getView().hideRestockLayout();
                }
            });
        }
    }

    private void combineNameForVariant(BillPrint billPrint) {
        for (CartItemViewModel cartItemViewModel : billPrint.getArticles()) {
            // Items with variant id 0 keep their name.
            if (cartItemViewModel.getVariantId() != 0) {
                String name = cartItemViewModel.getName();
                String suffix = " - " + cartItemViewModel.getFormattedOptionValues();
                // For the name Shirt with formatted options Red, the suffix is " - Red" and the
                // result is "Shirt - Red". A later print sees that ending and adds nothing.
                if (name == null || !name.endsWith(suffix)) {
                    cartItemViewModel.setName(name + suffix);
                }
            }
        }
    }

    @Override
    public void onPrintComplete() {
        getView().hidePrinting();
    }

    @Override
    public void onPrinting() {
    }

    @Override
    public void onPrinterError() {
        // The printing indicator is hidden before the error is shown.
        getView().hidePrinting();
        getView().showPrinterError();
    }

    @Override
    public void onFinishReconnecting() {
        getView().hideReconnectingDialog();
    }

    @Override
    public void onReconnecting() {
        getView().showReconnectingDialog();
    }

    @Override
    public void onDestroy() {
        // Disposes only a live subscription. The field stays null if showWifiConnectionStatus
        // never ran.
        if (disposeNetworkSubscriber != null && !disposeNetworkSubscriber.isDisposed()) {
            disposeNetworkSubscriber.dispose();
        }
        // The gift card remaining store is cleared before the base class teardown.
        GiftCardManager.cleanGiftCardRemainingStore();
        super.onDestroy();
    }

    @Override
    public void onCashDrawerClosed() {
        // no-op
    }

    @Override
    public void onCashDrawerOpened() {
        // no-op
    }
}
