/*
 * Shows the details of one daily journal entry, which arrives as a serialized view model in the
 * fragment arguments, and passes user actions to an injected presenter whose callbacks it then
 * renders. The lifecycle sets the order: onCreate registers with the PushEventJobService bus;
 * onViewCreated clears the item list, attaches the view to the presenter, loads the arguments,
 * wires the TransactionInfo buttons and subscribes to network changes; onDestroy releases each of
 * these. Sale transactions ask the presenter for their line items, and every other type only
 * initialises the printer. To reassign a customer, the presenter opens the customer screen, a bus
 * event brings back the chosen customer, and onUpdateCustomerSuccess writes it into the held view
 * model and redraws.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.EventUpdateCustomerToTransaction;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.DailyJournalDetailContract;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter.TransactionDetailItemTransfer;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;

import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import javax.inject.Inject;

public class DailyJournalDetailFragment extends BaseFragment implements DailyJournalDetailContract.View {
    /**
     * Bundle key that createBundle writes the view model under and loadData reads it back from.
     */
    private static final String DAILY_JOURNAL = "daily_journal";

    @Inject
    DailyJournalDetailContract.Presenter presenter;

    @Inject
    NetworkManager networkManager;

    @BindView(R.id.transactionItemsDetail)
    TransactionItemsDetail transactionItemsDetail;

    @BindView(R.id.transactionInfo)
    TransactionInfo transactionInfo;

    @BindView(R.id.tv_transaction_id)
    TextView tvTransactionId;


    /**
     * Set only by loadData. renderListDailyJournalDetail and onUpdateCustomerSuccess change it in
     * place and then push it to transactionInfo again.
     */
    private DailyJournalViewModel item;

    /**
     * Holds the network status subscription made in onViewCreated, which onDestroy disposes.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Factory that stores the view model in the arguments, so loadData can read it back after the
     * fragment is recreated.
     */
    public static Fragment instantiate(DailyJournalViewModel item) {
        Fragment fragment = new DailyJournalDetailFragment();
        fragment.setArguments(createBundle(item));
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_daily_journal_detail;
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    private static Bundle createBundle(DailyJournalViewModel item) {
        Bundle args = new Bundle();
        args.putSerializable(DAILY_JOURNAL, item);
        return args;
    }

    /**
     * Receives events posted to PushEventJobService between registration in onCreate and
     * unregistration in onDestroy. Only EventUpdateCustomerToTransaction is acted on, and any
     * other event type is ignored.
     */
    @Subscribe
    public void onEventJobService(EventJobService event) {

        if (event instanceof EventUpdateCustomerToTransaction) {
            Customer customer = ((EventUpdateCustomerToTransaction) event).getCustomer();
            presenter.updateCustomerToTransaction(item.getTransactionHistory(), customer);
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with an empty list so no rows appear before the presenter delivers items for a
        // sale.
        transactionItemsDetail.setData(Collections.emptyList());
        // Must run before loadData, because loadData calls the presenter and the presenter reports
        // back through this view.
        presenter.setView(this);
        if (getArguments() != null) {
            loadData(getArguments());
        }

        // Each button forwards to the presenter. The merchant copy ignores the view model it
        // receives and prints whatever the presenter currently holds.
        transactionInfo.setOnButtonClickListener(new TransactionInfo.OnButtonClickListener() {
            @Override
            public void onPrintTillCheck(DailyJournalViewModel viewModel, String printerReference) {
                presenter.printTillCheck(viewModel, printerReference);
            }

            @Override
            public void onPrintCashInOut(DailyJournalViewModel viewModel, String printerReference) {
                presenter.printCashInOut(viewModel, printerReference);
            }

            @Override
            public void onPrintSaleTransaction(DailyJournalViewModel viewModel) {
                presenter.printSaleTransaction(viewModel);
            }

            @Override
            public void onPrintMerchantCopy(DailyJournalViewModel viewModel) {
                presenter.printMerchantReceipt();
            }

            @Override
            public void onClickCustomer() {
                // Passes the current connectivity so the presenter can decide whether reassignment
                // is possible.
                presenter.onClickReassignCustomer(item, networkManager.hasInternetAccess());
            }
        });

        // Later connectivity changes toggle the reassign control. loadData sets its first state
        // only when the device is offline.
        compositeDisposable.add(networkManager.subscribeNetworkStatusChange(status -> onChangeInternetStatus(status)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so bus events reach this fragment for its whole
        // lifetime and not only while its view exists.
        PushEventJobService.getInstance().register(this);
    }

    /**
     * status is unboxed by the if, so the network stream is expected to emit only non-null values.
     */
    private void onChangeInternetStatus(Boolean status) {
        if (status)
            transactionInfo.enableCustomerReassign();
        else
            transactionInfo.disableCustomerReassign();
    }


    @Override
    public void onDestroy() {
        // Releases the presenter, the PrinterProxy subscription, the bus registration and the
        // network subscription.
        super.onDestroy();
        presenter.onDestroy();
        PrinterProxy.getInstance().unsubscribe();
        PushEventJobService.getInstance().unregister(this);
        compositeDisposable.dispose();
    }

    /**
     * Returns early if no view model was stored, which leaves the empty list and unset labels in
     * place.
     */
    private void loadData(Bundle data) {
        item = (DailyJournalViewModel) data.getSerializable(DAILY_JOURNAL);
        if (item == null)
            return;
        TransactionHistory transactionHistory = item.getTransactionHistory();
        tvTransactionId.setText(transactionHistory.getUuid());
        transactionInfo.setData(item);

        // A SALE loads line items, and the presenter's answer arrives in
        // renderListDailyJournalDetail. Any other type skips the list and goes straight to printer
        // setup.
        if (item.getTransactionHistory().getTransactionType() == TransactionType.SALE)
            loadTransactionItem();
        else
            presenter.initPrinter();

        // Only disables the control here. Enabling it again relies on a later online event from
        // the network subscription.
        if (!networkManager.hasInternetAccess()){
            transactionInfo.disableCustomerReassign();
        }
    }

    private void loadTransactionItem() {
        // The item list is made visible only on this sale path.
        transactionItemsDetail.setVisibility(View.VISIBLE);
        presenter.loadDailyJournalDetail(item);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        getActivity().onBackPressed();
    }


    /**
     * Fills the list, totals and VAT, then copies the agent names into item and calls setData
     * again so the info panel shows them.
     */
    @Override
    public void renderListDailyJournalDetail(TransactionDetailItemTransfer transfer) {
        transactionItemsDetail.setData(transfer.getViewModels());
        transactionInfo.updateTransactionValue(transfer.getTotalGross(), transfer.getVats());
        item.setSalesAgentName(transfer.getSalesAgentNames());
        transactionInfo.setData(item);
    }

    @Override
    public void showPrintProgress(TransactionInfo.ReceiptType type) {
        transactionInfo.showPrintProgress(type);
    }

    /**
     * The three print methods follow one pattern: they show progress on transactionInfo and then
     * hand the model to the shared PrinterProxy. onPrintComplete or onPrinterError re-enables the
     * buttons.
     */
    @Override
    public void print(CashInOutPrint model) {
        transactionInfo.showPrintProgress();
        PrinterProxy.getInstance().doPrintCashInOutReceipt(model);
    }

    @Override
    public void print(TillCheckPrint model) {
        transactionInfo.showPrintProgress();
        PrinterProxy.getInstance().doPrintTillCheckReceipt(model);
    }

    @Override
    public void print(BillPrint model, long tranHistoryId) {
        transactionInfo.showPrintProgress();
        PrinterProxy.getInstance().doPrintBill(model, tranHistoryId, false);
    }

    @Override
    public void onPrintComplete() {
        transactionInfo.showPrintEnable();
    }

    @Override
    public void enablePrintButton(boolean isEnable) {
       if (isEnable) transactionInfo.showPrintEnable();
       else transactionInfo.disablePrint();
    }

    /**
     * Re-enables the print buttons before the error dialog opens, so the user can retry
     * afterwards.
     */
    @Override
    public void onPrinterError() {
        onPrintComplete();
        showPrinterError();
    }

    @Override
    public void showPrinterReconnecting() {
        showLoadingOverlay(getString(R.string.receipt_printer_connecting_msg));
    }

    @Override
    public void hidePrinterReconnecting() {
        // Closes the overlay that showPrinterReconnecting opened through showDialog.
        hideAlertDialog();
    }

    @Override
    public void openCustomerScreen() {
        Intent intent = new Intent(getActivity(), CustomerActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onUpdateCustomerSuccess(Customer customer) {
        // A null customer clears the assignment. For example, null gives customerId 0L and
        // customerName null.
        long customerId = customer != null ? customer.getCustomerId() : 0L;
        String customerName = customer != null ? customer.getName() : null;
        // Updates both the transaction history and the view model's own name field, then redraws
        // the info panel from item.
        item.getTransactionHistory().setCustomerId(customerId);
        item.getTransactionHistory().setCustomerName(customerName);
        item.setCustomerName(customerName);
        transactionInfo.setData(item);
    }

    @Override
    public void showUpdatingCustomer() {
        showLoadingOverlay(getString(R.string.updating_customer_to_transaction_message));
    }

    @Override
    public void hideUpdatingCustomer() {
        // Closes the overlay that showUpdatingCustomer opened.
        hideAlertDialog();
    }

    @Override
    public void showErrorUpdatingCustomer() {
        showDialogNoOption(R.string.error_update_customer_to_transaction_message);
    }

    @Override
    public void showTransactionNeedSyncToReassignMessage() {
        showDialogNoOption(R.string.transaction_needs_syncing_to_reassign_customer_error_message);
    }

    @Override
    public void enablePrinter() {
        // Makes the view's enable request the same as running printer setup again through the
        // presenter.
        presenter.initPrinter();
    }

    @Override
    public void addState(TransactionInfo.PrintState state) {
        transactionInfo.addState(state);
    }

    /**
     * Looks up a string resource and shows it in a dialog without option buttons.
     */
    private void showDialogNoOption(int message) {
        showDialog(new KlaraDialogNoOption(getContext(), getString(message)));
    }

    private void showLoadingOverlay(final String message) {
        showDialog(new TransparentLoadingDialog(getContext(), message));
    }

    /**
     * Show printer error dialog when there is an error connecting to printer
     */
    private void showPrinterError() {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), R.string.dialog_payment_completion_error_cannot_connect_printer, true));
    }

}
