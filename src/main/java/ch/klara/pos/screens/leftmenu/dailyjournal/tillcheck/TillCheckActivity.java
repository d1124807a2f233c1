/*
 * Drives a till check as a chain of Step objects. The current step lives in step and is begun in
 * onStart, and each step's finish swaps in the next step and calls its begin. The presenter steers
 * the active step through showStepDialog and finishStep, and sends back system balances and print
 * models. Printer events arrive through the single printerCallback subscribed in onCreate and are
 * forwarded to whichever listener fields the current step has registered, so steps clear those
 * fields when they hand over. All steps read and write the one TillCheckData created in onCreate.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import android.os.Bundle;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.jobservices.SyncTransactionJob;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.common.utils.DialogManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogOpeningCashDrawer;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogPrinterError;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckCloseDrawer;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckEnterAmount;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckPrinter;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckResult;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckWarningNotSync;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.ClosePrinterListener;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.DataChangeListener;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.OpenPrinterListener;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.PrinterEventListener;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;
import ch.klara.pos.screens.transaction.dialogs.KlaraDialogInvalidAmountFiveCents;

import com.evernote.android.job.JobManager;

import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.util.Calendar;
import java.util.UUID;

import javax.inject.Inject;

public class TillCheckActivity extends BaseActivity implements TillCheckContract.View {

    /**
     * The presenter is bound to this view in onCreate and released in onDestroy. The injected
     * fields are not private because the members injector assigns them directly from the same
     * package.
     */
    @Inject
    TillCheckContract.Presenter presenter;

    @Inject
    JobManager jobManager;

    @Inject
    NetworkManager networkManager;

    @Inject
    StorePreferences storePreferences;

    private DialogManager dialogManager = new DialogManager();
    /**
     * The active step. View calls from the presenter are routed to whatever step this holds at the
     * moment they arrive.
     */
    private Step step;
    /**
     * Read only once in onCreate, so a printer that connects or drops later does not change the
     * branches chosen in CheckExistSyncTransaction and EnterAmount.
     */
    private boolean isPrinterConnected;
    /**
     * Updated only by the drawer callbacks and starts false. Without a drawer-opened event,
     * EnterAmount skips the CloseDrawer step.
     */
    private boolean isDrawerOpened;
    /**
     * Shared by every step and passed to the dialogs and the presenter. Each activity instance
     * gets a fresh random UUID and the logged-in sales agent.
     */
    private TillCheckData data;

    /**
     * Set only while TillCheckOverView shows its result dialog, and cleared when that step
     * finishes.
     */
    private DataChangeListener dataChangeListener;

    @Override
    protected void hideAlertDialog() {
        // Hides both the base class dialog and the dialog tracked by dialogManager, such as the
        // reconnect loading dialog.
        super.hideAlertDialog();
        dialogManager.hideAlertDialog();
    }

    /**
     * Receives print-complete and print-error events. Either the printer dialog or OpenCashDrawer
     * registers here.
     */
    private PrinterEventListener printerEventListener;

    /**
     * Targets for drawer-opened and drawer-closed events, registered by OpenCashDrawer and
     * CloseDrawer respectively.
     */
    private OpenPrinterListener openPrinterListener;
    private ClosePrinterListener cashDrawerCloseListening;

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_till_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow starts with the sync check; onStart begins it.
        step = new CheckExistSyncTransaction();
        isPrinterConnected = PrinterProxy.getInstance().isConnectPrinter();
        // From here until onDestroy unsubscribes, printer and drawer events are dispatched to the
        // listener fields below.
        PrinterProxy.getInstance().subscribe(printerCallback);
        presenter.setView(this);

        data = new TillCheckData();
        data.setUuid(UUID.randomUUID().toString());
        data.setSalesAgent(AccountManager.Companion.getInstance().getSalesAgent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Calls begin on the current step every time the activity starts, so a return to the
        // activity restarts the active step, not the whole flow.
        step.begin();
    }

    @Override
    protected void onDestroy() {
        PrinterProxy.getInstance().unsubscribe();
        PrinterProxy.getInstance().resetPrinter();
        // Only the overview step holds a network subscription. It is disposed here so its reload
        // lambda stops calling the presenter.
        if (step instanceof TillCheckOverView && ((TillCheckOverView) step).disposable != null) {
            ((TillCheckOverView) step).disposable.dispose();
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPrintReceipt(TillCheckPrint tillCheckPrint) {
        // Get sale agent name
        SalesAgent salesAgent = AccountManager.Companion.getInstance().getSalesAgent();
        // The receipt shows the first and last name joined by a single space.
        String saleAgentName = salesAgent.getFirstName() + " " + salesAgent.getLastName();

        tillCheckPrint.setTransactionType(R.string.till_check_header);
        // Stamped with the device's current time at print, in day.month.year hour:minute:second
        // form.
        tillCheckPrint.setDate(DateTimestampUtils.formatDateTimeStamp(Calendar.getInstance().getTimeInMillis(), "dd.MM.yyyy HH:mm:ss"));
        tillCheckPrint.setSaleAgentName(saleAgentName);
        PrinterProxy.getInstance().doPrintTillCheckReceipt(tillCheckPrint);

    }

    /**
     * The step cancel buttons call this to end the session with RESULT_CANCELED.
     */
    public synchronized void onStopTillCheck(){
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void requestOpenDrawer() {
        PrinterProxy.getInstance().openCashDrawing();
    }

    @Override
    public void updateCashBalanceFromSystem(BigDecimalWrapper amount) {
        data.setCashBalanceSysAmount(amount);
        // Difference = counted drawer amount minus system amount, rounded half up to cents. For
        // example, 100.00 − 99.955 = 0.045, which becomes 0.05. This assumes the drawer amount was
        // already set by EnterAmount.
        data.setCashDifferentAmount(data.getCashCheckDrawerAmount().minus(data.getCashBalanceSysAmount()).setScale(2, RoundingMode.HALF_UP));
        // Only the overview's result dialog listens. In any other step the new values stay in data
        // and nothing is refreshed.
        if (dataChangeListener != null) {
            dataChangeListener.onChangeData(data);
        }
    }

    @Override
    public void showStepDialog() {
        // Called by the presenter. It shows the dialog of the current step, for example the
        // not-synced warning during CheckExistSyncTransaction.
        step.showStepDialog();
    }

    @Override
    public void finishStep() {
        // Called by the presenter to leave the current step, for example moving from the sync
        // check to the drawer or amount step.
        step.finish();
    }

    @Override
    public void showErrorWhileLoadCashBalance() {
        if (dataChangeListener != null) {
            dataChangeListener.onLoadDataFailed();
        }
    }

    @Override
    public void startSyncTransactionImmediately() {
        firebaseLogger.logEvent("sa_complete_till_check");
        syncTransactionImmediately();
    }

    private void syncTransactionImmediately(){
        // Hands the sync job built for immediate running to the JobManager.
        jobManager.schedule(SyncTransactionJob.runJobImmediately());
    }


    /**
     * The activity's single printer subscriber. It updates isDrawerOpened and forwards each event
     * to the matching listener field, and does nothing when that field is null.
     */
    private IPrinterCallback printerCallback = new IPrinterCallback() {
        @Override
        public void onPrinting() {

        }

        @Override
        public void onPrintComplete() {
            if (printerEventListener != null) {
                printerEventListener.onPrintComplete();
            }
        }

        @Override
        public void onPrinterError() {
            if (printerEventListener != null) {
                printerEventListener.onPrintError();
            }
        }

        @Override
        public void onCashDrawerOpened() {
            isDrawerOpened = true;
            if (openPrinterListener != null) {
                openPrinterListener.onCashDrawerOpened();
            }
        }

        @Override
        public void onCashDrawerClosed() {
            isDrawerOpened = false;
            if (cashDrawerCloseListening != null) {
                cashDrawerCloseListening.onCashDrawerClosed();
            }
        }

        @Override
        public void onReconnecting() {
            String message = getString(R.string.receipt_printer_connecting_msg);
            // This loading dialog stays up through dialogManager while the printer reconnects, and
            // onFinishReconnecting hides it.
            TransparentLoadingDialog transparentLoadingDialog = new TransparentLoadingDialog(TillCheckActivity.this, message);
            dialogManager.showDialog(transparentLoadingDialog);
        }

        @Override
        public void onFinishReconnecting() {
            dialogManager.hideAlertDialog();
        }
    };


    public void setPrinterEventListener(PrinterEventListener printerEventListener) {
        this.printerEventListener = printerEventListener;
    }


    public void setCashDrawerOpenListening(OpenPrinterListener openPrinterListener) {
        this.openPrinterListener = openPrinterListener;
    }

    public void setCashDrawerCloseListening(ClosePrinterListener cashDrawerCloseListening) {
        this.cashDrawerCloseListening = cashDrawerCloseListening;
    }

    public void setDataChangeListening(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * Collects the counted drawer cash. An amount that CalculationUtils rejects shows the
     * five-cent error dialog and does not advance the step.
     */
    class EnterAmount implements Step, KlaraDialogTillCheckEnterAmount.DialogCallback {

        @Override
        public void begin() {
            showStepDialog();
        }

        @Override
        public void showStepDialog() {
            KlaraDialogTillCheckEnterAmount dialog = new KlaraDialogTillCheckEnterAmount(TillCheckActivity.this, this, data);
            showDialog(dialog);
        }

        @Override
        public void onCancel() {
            onStopTillCheck();
        }

        @Override
        public void onCompleteInput(BigDecimalWrapper amount) {
            if(CalculationUtils.isCorrectFormatStep5(amount)) {
                data.setCashCheckDrawerAmount(amount);
                finish();
            }
            else {
                KlaraDialogInvalidAmountFiveCents dialog = new KlaraDialogInvalidAmountFiveCents(TillCheckActivity.this);
                showDialog(dialog);
            }
        }

        @Override
        public void finish() {
            // Closing the drawer is requested only when a printer was connected and an opened
            // event has arrived. With no printer, the flow goes straight to the overview.
            if (isPrinterConnected && isDrawerOpened) {
                step = new CloseDrawer();
            } else {
                step = new TillCheckOverView();
            }
            step.begin();
        }
    }

    /**
     * Waits for the drawer to be shut. The step advances when the user confirms or when the
     * printer reports the drawer closed, whichever comes first.
     */
    class CloseDrawer implements Step, KlaraDialogTillCheckCloseDrawer.DialogCallback, ClosePrinterListener {

        @Override
        public void begin() {
            setCashDrawerCloseListening(this);
            showStepDialog();
        }

        @Override
        public void showStepDialog() {
            KlaraDialogTillCheckCloseDrawer dialog = new KlaraDialogTillCheckCloseDrawer(TillCheckActivity.this, this, data);
            showDialog(dialog);
        }

        @Override
        public void onConfirmClosedDrawer() {
            finish();
        }

        @Override
        public void onCashDrawerClosed() {
            finish();
        }

        @Override
        public void finish() {
            // Unregisters first so that a later close event cannot run finish again and start a
            // second overview.
            setCashDrawerCloseListening(null);
            step = new TillCheckOverView();
            step.begin();
        }
    }


    /**
     * Shows the counted amount against the system balance and books the check. The system balance
     * is loaded on begin and again each time the network becomes available.
     */
    class TillCheckOverView implements Step, KlaraDialogTillCheckResult.DialogCallback {
        Disposable disposable;

        @Override
        public void begin() {
            presenter.loadCashBalanceSystem();
            showStepDialog();
            // Disposes any earlier subscription, so a repeated begin (for example from onStart)
            // keeps only one reload listener.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = networkManager.subscribeNetworkAvailable(() -> {
                presenter.loadCashBalanceSystem();
            });
        }

        @Override
        public void showStepDialog() {
            KlaraDialogTillCheckResult dialogTillCheckResult = new KlaraDialogTillCheckResult(TillCheckActivity.this, this, data);
            // Registering the result dialog lets balance updates and load failures reach it.
            setDataChangeListening(dialogTillCheckResult);

            showDialog(dialogTillCheckResult);
        }

        @Override
        public void onCancel() {
            onStopTillCheck();
            // After asking the activity to finish, this releases the data listener and the network
            // subscription.
            finish();
        }

        @Override
        public void bookTillCheckTransaction() {
            // Saves first, then enters PrinterOption, then runs this step's own finish. That
            // finish clears the data listener and disposes the network subscription.
            presenter.saveTillCheckTransaction(data);
            step = new PrinterOption();
            step.begin();
            finish();
        }

        @Override
        public void finish() {
            setDataChangeListening(null);
            // Requires begin to have run, because disposable is assigned only there.
            disposable.dispose();
        }
    }

    /**
     * Offers to print after booking. Printing asks the presenter for a print model, which comes
     * back through onPrintReceipt and is sent to the printer.
     */
    class PrinterOption implements Step, KlaraDialogTillCheckPrinter.DialogCallback {
        long startPrintReceipt;

        @Override
        public void begin() {
            presenter.loadCashBalanceSystem();
            showStepDialog();
        }

        @Override
        public void showStepDialog() {
            KlaraDialogTillCheckPrinter dialogTillCheckPrinter = new KlaraDialogTillCheckPrinter(TillCheckActivity.this, this);
            // The printer dialog receives print-complete and print-error events from
            // printerCallback.
            setPrinterEventListener(dialogTillCheckPrinter);

            showDialog(dialogTillCheckPrinter);
        }

        @Override
        public void onCancel() {
            onStopTillCheck();
        }

        @Override
        public void onPrintReceipt() {
            startPrintReceipt = System.currentTimeMillis();
            presenter.createTillCheckPrintModel(data);
        }

        @Override
        public void onPrintFailed() {
            KlaraDialogPrinterError dialog = new KlaraDialogPrinterError(TillCheckActivity.this);
            dialog.setOwnerActivity(TillCheckActivity.this);
            // Retrying shows the printer dialog again, which also registers it again as the print
            // event listener.
            dialog.setListener(this::showStepDialog);
            dialogManager.showDialog(dialog);
        }

        @Override
        public void finish() {
            setPrinterEventListener(null);
        }

    }

    /**
     * Asks the presenter to open the drawer, then waits. Either the printer's drawer-opened event
     * or the manual button leads to EnterAmount, and a print error offers to switch printers.
     */
    class OpenCashDrawer implements Step, KlaraDialogOpeningCashDrawer.DialogCallback, OpenPrinterListener, PrinterEventListener {

        @Override
        public void begin() {
            presenter.openCashDrawer();
            setPrinterEventListener(this);
            setCashDrawerOpenListening(this);
        }

        @Override
        public void showStepDialog() {
            KlaraDialogOpeningCashDrawer dialog = new KlaraDialogOpeningCashDrawer(TillCheckActivity.this, this);
            showDialog(dialog);
        }

        @Override
        public void onClickCashDrawerIsClosed() {
            // The manual button is treated as if the drawer had opened. isDrawerOpened stays
            // unchanged, so EnterAmount will not ask for the drawer to be closed unless a real
            // event set it.
            onCashDrawerOpened();
        }

        @Override
        public void onCashDrawerOpened() {
            // Both registrations are cleared before moving on, so later printer events cannot
            // restart EnterAmount.
            setCashDrawerOpenListening(null);
            setPrinterEventListener(null);
            step = new EnterAmount();
            step.begin();
        }

        @Override
        public void onPrintError() {
            KlaraDialogWithOption klaraDialogYesNo = new KlaraDialogWithOptionWrapper(TillCheckActivity.this, new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    dialogManager.hideAlertDialog();
                    // Hides the error and has the proxy switch printers. This step stays current
                    // and stays registered for the next event.
                    PrinterProxy.getInstance().switchPrinter();
                }

                @Override
                public void onCancel() {
                    // Closes the activity directly, without the RESULT_CANCELED that
                    // onStopTillCheck sets.
                    TillCheckActivity.this.finish();
                }
            }, R.string.receipt_printer_error_connection);
            klaraDialogYesNo.setOwnerActivity(TillCheckActivity.this);
            dialogManager.showDialog(klaraDialogYesNo);
        }

        @Override
        public void finish() {
        }

        @Override
        public void onPrintComplete() {

        }
    }


    /**
     * The first step. The presenter's reply to startTillCheck, either showStepDialog or
     * finishStep, picks between the warning and moving on.
     */
    class CheckExistSyncTransaction implements Step{

        @Override
        public void begin() {
            presenter.startTillCheck();
        }

        @Override
        public void showStepDialog() {
            KlaraDialogTillCheckWarningNotSync warningNotSync = new KlaraDialogTillCheckWarningNotSync(TillCheckActivity.this,
                    new KlaraDialogTillCheckWarningNotSync.DialogCallback() {
                @Override
                public void onClickOkButton() {
                    // Continuing past the warning always goes to OpenCashDrawer, whatever
                    // isPrinterConnected holds, whereas finish checks it.
                    step = new OpenCashDrawer();
                    step.begin();
                }

                @Override
                public void onClickCancelButton() {
                    onStopTillCheck();
                }
            });

            showDialog(warningNotSync);
        }

        @Override
        public void finish() {
            // With a connected printer the drawer is opened first; otherwise the flow goes
            // straight to entering the amount.
            step = isPrinterConnected ? new OpenCashDrawer() : new EnterAmount();
            step.begin();
        }
    }


    /**
     * The contract for one state of the flow: begin on entry, showStepDialog to display its
     * dialog, and finish to leave it.
     */
    interface Step {
        void begin();

        void showStepDialog();

        void finish();
    }

}
