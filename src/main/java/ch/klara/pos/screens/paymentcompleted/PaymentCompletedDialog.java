/*
 * Shows the screen that follows a completed payment. It has a header with customer, sale agent and
 * connectivity icons, a receipts panel for printing the bill, gift card or merchant copy or
 * sending the receipt by email, and an optional restock section. The dialog is the passive View:
 * user actions go to the injected presenter, which calls back the show, hide and block methods.
 * The receipts panel is built hidden in setupView and appears only once the presenter either shows
 * or hides the restock section. Printing goes through the PrinterProxy singleton; the presenter is
 * subscribed to it after injection and unsubscribed in onDestroy.
 */
package ch.klara.pos.screens.paymentcompleted;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.paymentcompleted.printreceipt.PaymentCompletedReceiptsView;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptDialog;
import ch.klara.pos.screens.paymentcompleted.restock.RestockView;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewData;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModelImpl;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class PaymentCompletedDialog extends BaseDialogFragment implements PaymentCompletedContract.View, SendReceiptDialog.Listener, PaymentCompletedReceiptsView.OnPrintReceiptClick {
    public static final String TAG = "PaymentCompletedDialog";

    @Inject
    PaymentCompletedContract.Presenter presenter;

    @BindView(R.id.iv_header_dialog_payment_completed_customer_avatar)
    ImageView ivHeaderDialogPaymentCompletedCustomerAvatar;
    @BindView(R.id.tv_header_dialog_payment_completed_customer_name)
    TextView tvHeaderDialogPaymentCompletedCustomerName;
    @BindView(R.id.iv_header_dialog_payment_completed_sale_agent_avatar)
    ImageView ivHeaderDialogPaymentCompletedSaleAgentAvatar;
    @BindView(R.id.iv_header_dialog_payment_completed_ic_wifi)
    ImageView ivHeaderDialogPaymentCompletedIcWifi;
    @BindView(R.id.fl_print_receipts)
    FrameLayout viewPrintReceipts;
    @BindView(R.id.view_test_mode_indicator)
    View viewTestModeIndicator;
    @BindView(R.id.view_break_line)
    View viewBreakLine;
    @BindView(R.id.fl_restock)
    FrameLayout restockLayout;

    /**
     * Created in showReceiptLayout during setupView; the presenter callbacks that forward to it
     * need that step to have run first.
     */
    PaymentCompletedReceiptsView receiptsView;
    private RestockView restockView;

    /**
     * The completed transaction; null when the system recreated the dialog through the no-argument
     * constructor, in which case setupView dismisses it.
     */
    private TransactionCompleteData data;
    private OnPaymentCompletedListener listener;
    /**
     * The reconnecting loading dialog most recently shown, kept so hideReconnectingDialog can
     * dismiss it.
     */
    private Dialog dialog;
    /**
     * Set only by a manual print click, not by autoPrintReceipt; reported as sale_printed_receipt
     * in the completion analytics.
     */
    private boolean isActionPrintedBill;

    /**
     * Leaves data and listener null; the system recreates the dialog this way, and setupView then
     * dismisses it.
     */
    @Deprecated()
    public PaymentCompletedDialog() {
    }

    /**
     * Keeps the transaction and listener in plain fields instead of the fragment arguments, so
     * neither survives a system recreation of the dialog.
     */
    public PaymentCompletedDialog(TransactionCompleteData data, OnPaymentCompletedListener listener) {
        this.data = data;
        setOnPaymentCompletedListener(listener);
    }

    /**
     * Injection must come first, because presenter is null until the component fills it; only then
     * can it be subscribed for printer callbacks.
     */
    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
        PrinterProxy.getInstance().subscribe(presenter);
    }

    public interface OnPaymentCompletedListener {
        void onDismiss();
    }

    public void setOnPaymentCompletedListener(OnPaymentCompletedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }

    /**
     * The order matters. The receipts view must exist before the presenter calls showCustomerName
     * or the block methods that forward to it. setView must precede initView so the presenter has
     * a view to call. The restock lookup comes last because its answer, showRestockLayout or
     * hideRestockLayout, is what makes the receipts panel visible.
     */
    @Override
    protected void setupView() {
        super.setupView();
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }

        showReceiptLayout();
        presenter.setView(this);
        presenter.initView(data.getCustomer(), data.getCart());
        presenter.saveTakeOutTransaction(data);
        presenter.getRestockItemsFromCart(data);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A recreated dialog has no listener.
        if (listener != null) listener.onDismiss();
    }

    /**
     * Replaces any earlier restock view with a fresh one built from the given transactions and
     * reveals both sections with the divider. Tapping a restock row opens the serial number screen
     * for that row.
     */
    @Override
    public void showRestockLayout(List<? extends RestockTransaction> restockTransactions) {
        restockView = new RestockView(getContext(), new RestockViewData(restockTransactions));
        restockLayout.removeAllViews();
        restockLayout.addView(restockView);
        restockLayout.setVisibility(View.VISIBLE);
        viewBreakLine.setVisibility(View.VISIBLE);
        viewPrintReceipts.setVisibility(View.VISIBLE);
        restockView.setListener(this::showSerialNumberDialog);
    }

    /**
     * The view model is serialized to JSON with Gson because it travels as a String extra; the
     * answer comes back in onActivityResult under request code 12.
     */
    public void showSerialNumberDialog(RestockViewModel restockViewModel) {
        Intent intent = new Intent(getActivity(), RestockSerialNumberActivity.class);
        String restockJson = new Gson().toJson(restockViewModel);
        intent.putExtra(RestockSerialNumberActivity.ARG_RESTOCK_VIEW_MODEL, restockJson);
        startActivityForResult(intent, 12);
    }

    /**
     * Any non-null result Intent is treated as a restock answer. Its JSON extra is parsed back
     * into a RestockViewModel and passed to restockView.updateItem. restockView was set by
     * showRestockLayout, which is how the serial number screen was reached.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String restockJson = data.getStringExtra(InventorySerialModelImpl.ARG_RESULT);
            RestockViewModel restockViewModel = new Gson().fromJson(restockJson, RestockViewModel.class);
            restockView.updateItem(restockViewModel);
        }
    }

    @Override
    public void hidePrinting() {
        receiptsView.hidePrinting();
    }

    /**
     * With nothing to restock, only the receipts panel is revealed, so the screen still offers
     * printing.
     */
    @Override
    public void hideRestockLayout() {
        restockLayout.setVisibility(View.GONE);
        viewBreakLine.setVisibility(View.GONE);
        viewPrintReceipts.setVisibility(View.VISIBLE);
    }

    /**
     * The panel starts GONE; showRestockLayout or hideRestockLayout makes it visible later.
     */
    private void showReceiptLayout() {
        receiptsView = new PaymentCompletedReceiptsView(getContext());
        receiptsView.setOnPrintReceiptClick(this);

        viewPrintReceipts.removeAllViews();
        viewPrintReceipts.addView(receiptsView);
        viewPrintReceipts.setVisibility(View.GONE);
    }

    /**
     * The flag is set before delegating so the completion analytics record that the receipt was
     * printed by the user.
     */
    @Override
    public void onPrintReceiptClick() {
        isActionPrintedBill = true;
        presenter.onPrintReceiptClick(data);
    }

    @Override
    public void doPrintMerchantCopy() {
        presenter.doPrintMerchantCopy();
    }

    @Override
    public void onPrintGiftCardClick() {
        presenter.onPrintGiftCardClick();
    }

    @Override
    public void onSendEmailClick() {
        presenter.onSendEmailClick(data.getCustomer(), data.getCart());
    }

    @Override
    public void showTestModeIndicator() {
        ViewUtils.showViews(viewTestModeIndicator);
    }

    @Override
    public void showCustomerAvatar(String url) {
        ImageLoader.loadImage(ivHeaderDialogPaymentCompletedCustomerAvatar, url, R.drawable.ic_customer_default_avatar);
    }

    @Override
    public void showCustomerName(String name) {
        tvHeaderDialogPaymentCompletedCustomerName.setText(name);
        receiptsView.showCustomerName(name);
    }

    @Override
    public void showSaleAgentAvatar(String url) {
        ImageLoader.loadServerAvatar(url, ivHeaderDialogPaymentCompletedSaleAgentAvatar, R.drawable.ic_default_avatar);
    }

    @Override
    public void showHasWifiIcon() {
        ivHeaderDialogPaymentCompletedIcWifi.setImageResource(R.drawable.ic_wifi);
    }

    @Override
    public void showNoWifiIcon() {
        ivHeaderDialogPaymentCompletedIcWifi.setImageResource(R.drawable.ic_nowifi);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_fragment_payment_completed;
    }

    @Override
    public void autoPrintReceipt() {
        presenter.onPrintReceiptClick(data);
    }

    @Override
    public void blockPrint() {
        receiptsView.blockPrint();
    }

    @Override
    public void blockPrintGiftCard() {
        receiptsView.blockPrintGiftCard();
    }

    @Override
    public void blockMerchantCopy() {
        receiptsView.blockMerchantCopy();
    }

    /**
     * Reads the TEST_MODE preference and passes that flag together with the transaction id to the
     * printer proxy.
     */
    @Override
    public void onPrintReceipt(BillPrint currentBill) {
        //fake uuid here
        if (PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false)) {
            currentBill.setUuid(getContext().getString(R.string.receipt_test_mode_uuid));
        }
        PrinterProxy.getInstance().doPrintBill(currentBill, data.getTransactionId(), PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false));
    }

    @Override
    public void showPrinterError() {
        new KlaraDialogNoOptionWrapper(getContext(), R.string.dialog_payment_completion_error_cannot_connect_printer, true).show();
    }

    /**
     * Resets the shared printer after closing so the next sale starts from a fresh printer state.
     */
    @Override
    public void callDismiss() {
        dismiss();
        PrinterProxy.getInstance().resetPrinter();
    }

    /**
     * Does nothing once the fragment is detached, since getContext() is then null and no string or
     * dialog can be created.
     */
    @Override
    public void showReconnectingDialog() {
        if (getContext() != null) {
            String msg = getString(R.string.receipt_printer_connecting_msg);
            dialog = new TransparentLoadingDialog(getContext(), msg);
            dialog.show();
        }
    }

    @Override
    public void hideReconnectingDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Registers this dialog as listener so that closing the email dialog calls onCloseDialog.
     */
    @Override
    public void showSendEmailDialog(Customer customer, String cartUuid) {
        SendReceiptDialog dialog = SendReceiptDialog.getInstance(customer, cartUuid);
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Restock rows are saved before the presenter handles finishing, so they are sent while the
     * restock view still holds them.
     */
    @OnClick(R.id.btnFinish)
    void onClickFinish() {
        checkRestockAndSave();
        presenter.onClickFinish();
    }

    /**
     * Releases the presenter and the printer subscription before the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        presenter.onDestroy();
        PrinterProxy.getInstance().unsubscribe();
        super.onDestroy();
    }

    /**
     * Called when the email dialog closes; restores the full-screen mode of this dialog.
     */
    @Override
    public void onCloseDialog() {
        setFullScreen();
    }

    @Override
    public void logEvent(String action) {
        logger.logEvent(action);
    }

    /**
     * Logs the completed sale with its parameters. A second event follows when the cart has more
     * than one payment: for example, cash plus card gives 2 payments, so both events are sent.
     */
    @Override
    public void logEventSaleAgentComplete() {
        Bundle bundleParam = initLogParam(data.getCart(), data.getListCartItem(), data.getCustomer());
        logger.logEvent("sa_complete_sale", bundleParam);
        if (data.getCart().getPayments().size() > 1) {
            logger.logEvent("sa_split_payment");
        }
    }

    @Override
    public void showRequiredSignatureMessage() {
        receiptsView.showRequiredSignatureMessage();
    }

    @Override
    public void hideRequiredSignatureMessage() {
        receiptsView.hideRequiredSignatureMessage();
    }

    /**
     * Saves only when the restock view exists, is shown (itself and every ancestor visible), and
     * still holds at least one transaction. Otherwise finishing needs no restock call.
     */
    private void checkRestockAndSave() {
        boolean shouldSaveRestock = restockView != null
                && restockView.isShown() && !restockView.getRestockTransactions().isEmpty();

        if (shouldSaveRestock) {
            presenter.saveRestockTransaction(restockView.getRestockTransactions());
        }
    }

    /**
     * Derives the analytics flags from the cart. Credit and cash are matched against the
     * PaymentType values, an item discount counts when any line's discount value is greater than
     * 0, and the article count is the size of the cart's article list. For example, 3 articles
     * paid once in cash with no customer give sale_number_of_articles 3, sale_paid_with_cash true
     * and sale_with_registered_customer false.
     */
    private Bundle initLogParam(Cart cart, List<CartItemViewModel> listCart, Customer customer) {
        boolean useCredit = cart.getPayments().stream().anyMatch(payment1 -> payment1.getPaymentType().equals(PaymentType.CREDIT.getValue()));
        boolean useCash = cart.getPayments().stream().anyMatch(payment1 -> payment1.getPaymentType().equals(PaymentType.CASH.getValue()));

        boolean withRegisteredCustomer = customer != null;

        boolean hasItemDiscount = listCart.stream().anyMatch(item -> item.getDiscountValue().gt(0.0));
        boolean hasTotalDiscount = cart.getDiscountValue().gt(0.0);

        Bundle bundle = new Bundle();
        bundle.putInt("sale_number_of_articles", cart.getArticles().size());
        bundle.putBoolean("sale_with_registered_customer", withRegisteredCustomer);
        bundle.putBoolean("sale_paid_with_credit", useCredit);
        bundle.putBoolean("sale_paid_with_cash", useCash);
        bundle.putBoolean("sale_printed_receipt", isActionPrintedBill);
        bundle.putBoolean("sale_include_item_discount", hasItemDiscount);
        bundle.putBoolean("sale_include_total_discount", hasTotalDiscount);

        return bundle;
    }
}
