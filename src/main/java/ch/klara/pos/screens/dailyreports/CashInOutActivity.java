/*
 * Runs the cash-in/cash-out flow on one screen by stacking fragments in a single container. Type
 * selection comes first, with an optional employee, bank or cash-register search. Money input
 * follows once the printer reports the drawer open, then either a close-drawer step or the receipt
 * step directly. The activity listens to every fragment and to the printer singleton, so fragments
 * never call each other; each selection comes back here and is forwarded to the type-selection
 * fragment. Entering the receipt step saves the transaction through the presenter, and printing is
 * held on screen for a minimum wait.
 */
package ch.klara.pos.screens.dailyreports;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.jobservices.SyncTransactionJob;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CashInOut;
import ch.klara.pos.screens.dailyreports.moneyinput.CashInOutMoneyInputFragment;
import ch.klara.pos.screens.dailyreports.printreceipt.DailyJournalPrintReceiptFragment;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchbank.CashInOutSearchBankFragment;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashInOutSearchCashRegisterFragment;
import ch.klara.pos.screens.dailyreports.searchemployee.CashInOutSearchEmployeeFragment;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;
import ch.klara.pos.screens.dailyreports.typeselection.CashInOutTypeSelectionFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogOpeningCashDrawer;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogPrinterError;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;

import com.evernote.android.job.JobManager;

import java.util.UUID;

import javax.inject.Inject;

/**
 * The fragment fields double as flow state: a search fragment field is non-null only between its
 * add and the matching select callback, and the back button relies on that.
 */
public class CashInOutActivity extends BaseActivity implements CashInOutActivityContract.View,
        CashInOutSearchEmployeeFragment.SearchKlaraEmployeeFragmentListener,
        CashInOutSearchCashRegisterFragment.OnSelectCashRegisterListener,
        CashInOutSearchBankFragment.OnSelectBankListener,
        CashInOutTypeSelectionFragment.TypeSelectionFragmentListener,
        CashInOutMoneyInputFragment.MoneyInputFragmentListener,
        DailyJournalCloseCashDrawerFragment.CloseDrawerFragmentListener,
        DailyJournalPrintReceiptFragment.PrintReceiptFragmentListener,
        KlaraDialogOpeningCashDrawer.DialogCallback,
        IPrinterCallback {
    private static final String TAG = "CashInOutActivity";
    @BindView(R.id.img_cash_in_out_back)
    ImageView btnBack;
    @BindView(R.id.img_cash_in_out_cancel)
    ImageView btnCancel;

    private FragmentManager fragmentManager;
    /**
     * Each fragment is created lazily and then reused; setting a field to null forces a new
     * instance the next time that screen is shown.
     */
    private CashInOutTypeSelectionFragment typeSelectionFragment;
    private CashInOutSearchEmployeeFragment searchEmployeeFragment;
    private CashInOutSearchCashRegisterFragment searchCashRegisterFragment;
    private CashInOutSearchBankFragment searchBankFragment;
    private CashInOutMoneyInputFragment cashInOutMoneyInputFragment;
    private DailyJournalCloseCashDrawerFragment dailyJournalCloseCashDrawerFragment;
    private DailyJournalPrintReceiptFragment dailyJournalPrintReceiptFragment;
    /**
     * Posts the delayed check that ends the minimum printing wait; it is created in onCreate and
     * its pending callbacks are cleared in onDestroy.
     */
    private Handler printingReceiptTimerHandler;

    /**
     * Minimum time in milliseconds that the printing state stays on screen, even when the printer
     * finishes sooner.
     */
    public static final long PRINTING_SCREEN_MINIMUM_WAITING_TIME = 3000L;
    /**
     * The printing state hides only after both print completion and timer expiry; whichever of the
     * two happens second triggers the hide, and hidePrintingReceipt resets both flags to false.
     */
    private boolean isPrintCompleted = false;
    private boolean isTimerEnded = false;

    @Inject
    JobManager jobManager;
    @Inject
    CashInOutActivityContract.Presenter presenter;
    /**
     * Form data taken from the type-selection fragment when the user proceeds. It stays null until
     * then, later gets the total and uuid, and is mapped for saving and printing.
     */
    private CashInOutViewModel viewModel;

    @Override
    protected void acceptInjector(ApplicationComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs its view before any callback can arrive; addTypeSelectionFragment
        // needs fragmentManager, and the handler must exist before a print can start.
        presenter.setView(this);
        initFragmentManager();
        // The first screen has no back step, only cancel.
        hideBtnBack();
        showBtnCancel();
        addTypeSelectionFragment();
        initPrintingReceiptTimerHandler();
        // Subscribes this activity to printer events (drawer, print, errors, reconnect); onDestroy
        // undoes this.
        initPrintController();
    }

    private void initFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
    }

    private void initPrintController() {
        PrinterProxy.getInstance().subscribe(this);
    }

    private void initPrintingReceiptTimerHandler() {
        if (printingReceiptTimerHandler == null) {
            // Created in onCreate on the main thread, so its delayed runnables run on that thread
            // and may touch views and fragments.
            printingReceiptTimerHandler = new Handler();
        }
    }

    private void addTypeSelectionFragment() {
        if (typeSelectionFragment == null) {
            typeSelectionFragment = CashInOutTypeSelectionFragment.newInstance();
        }
        // The first screen is added without animation and with a plain commit, but it is still
        // pushed on the back stack.
        addFragmentWithoutAnimation(typeSelectionFragment, "CashInOutTypeSelectionFragment");
    }

    private void addSearchEmployeeFragment() {
        if (searchEmployeeFragment == null) {
            searchEmployeeFragment = CashInOutSearchEmployeeFragment.newInstance();
        }
        addFragmentWithAnimation(searchEmployeeFragment, "CashInOutSearchEmployeeFragment");
    }

    private void addSearchBankFragment() {
        if (searchBankFragment == null) {
            searchBankFragment = CashInOutSearchBankFragment.newInstance();
        }
        addFragmentWithAnimation(searchBankFragment, "CashInOutSearchBankFragment");
    }

    private void addSearchCashRegisterFragment() {
        if (searchCashRegisterFragment == null) {
            searchCashRegisterFragment = CashInOutSearchCashRegisterFragment.newInstance();
        }
        addFragmentWithAnimation(searchCashRegisterFragment, "CashInOutSearchCashRegisterFragment");
    }

    private void addMoneyInputFragment(CashInOutViewModel viewModel) {
        if (cashInOutMoneyInputFragment == null) {
            cashInOutMoneyInputFragment = CashInOutMoneyInputFragment.newInstance(viewModel);
        }
        addFragmentWithAnimation(cashInOutMoneyInputFragment, "CashInOutMoneyInputFragment");
    }

    private void addCloseCashDrawerFragment() {
        if (dailyJournalCloseCashDrawerFragment == null) {
            dailyJournalCloseCashDrawerFragment = DailyJournalCloseCashDrawerFragment.newInstance();
        }
        addFragmentWithAnimation(dailyJournalCloseCashDrawerFragment, "DailyJournalCloseCashDrawerFragment");
    }

    private void addPrintReceiptFragment() {
        // Saving happens before the receipt fragment is shown, so every path into the receipt step
        // stores the transaction; onCashDrawerClosed guards against entering this step twice.
        syncCashTransaction();
        if (dailyJournalPrintReceiptFragment == null) {
            dailyJournalPrintReceiptFragment = DailyJournalPrintReceiptFragment.newInstance();
        }
        addFragmentWithAnimation(dailyJournalPrintReceiptFragment, "DailyJournalPrintReceiptFragment");
    }

    private void syncCashTransaction() {
        firebaseLogger.logEvent("sa_complete_cash_in_out");
        // viewModel must already hold the total and uuid set in proceedToNextScreenFromMoneyInput
        // before it is mapped.
        CashInOut cashInOut = CashInOutMapper.INSTANCE.toCashInOut(viewModel);
        presenter.saveCashInOutTransaction(cashInOut);
    }

    private void addFragmentWithAnimation(Fragment fragment,
                                          String tag) {
        if (fragmentManager.findFragmentByTag(fragment.getTag()) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, R.animator.slide_out_left,
                    R.animator.slide_in_left, R.animator.slide_out_right);
            // Fragments are added on top rather than replaced, and each add is a back-stack entry,
            // so popBackStack reveals the previous screen. commitAllowingStateLoss lets the commit
            // go through even after the activity state has been saved.
            fragmentTransaction
                    .add(R.id.fl_cash_in_out_main_content, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            Log.e(TAG, "fragment " + tag + " ready added");
        }
    }

    private void addFragmentWithoutAnimation(Fragment fragment,
                                             String tag) {
        if (fragmentManager.findFragmentByTag(fragment.getTag()) == null) {
            fragmentManager
                    .beginTransaction()
                    .add(R.id.fl_cash_in_out_main_content, fragment, tag)
                    .addToBackStack(null)
                    .commit();
        } else {
            Log.e(TAG, "fragment " + tag + " ready added");
        }
    }

    @Override
    public void onBackPressed() {
        // On a visible search screen, system back acts as picking nothing: null is passed as the
        // selection and the search screen is popped. On any other screen, back closes the whole
        // activity instead of popping the fragment stack.
        if (searchEmployeeFragment != null && searchEmployeeFragment.isVisible()) {
            onSelectEmployee(null);
        } else if (searchCashRegisterFragment != null && searchCashRegisterFragment.isVisible()) {
            onSelectCashRegister(null);
        } else if (searchBankFragment != null && searchBankFragment.isVisible()) {
            onSelectBank(null);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path uses finish, so cancel, back and the receipt screen all get the fade
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // Unsubscribes from and resets the shared printer singleton so it stops calling back into
        // this activity.
        PrinterProxy.getInstance().unsubscribe();
        PrinterProxy.getInstance().resetPrinter();
        if (printingReceiptTimerHandler != null) {
            // Drops a pending minimum-wait runnable, which would otherwise reach the receipt
            // fragment after destruction.
            printingReceiptTimerHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({2131362425, 2131362892})
    public void onClickBtnClose() {
        // Closes the flow; nothing is saved here.
        finish();
    }

    @OnClick(R.id.img_cash_in_out_back)
    public void onClickBtnBack() {
        // Fields are checked, not visibility: a non-null search field means a search screen is on
        // top. With none open, the top screen is money input. It is popped back to type selection
        // and dropped, so the next entry builds it again with the current view model.
        if (searchEmployeeFragment != null) {
            onSelectEmployee(null);
        } else if (searchBankFragment != null) {
            onSelectBank(null);
        } else if (searchCashRegisterFragment != null) {
            onSelectCashRegister(null);
        } else {
            goBackAndHideBtnBack();
            cashInOutMoneyInputFragment = null;
        }
    }

    private void goBackAndHideBtnBack() {
        hideBtnBack();
        // Pops only the most recent back-stack entry, which is the single fragment added last.
        fragmentManager.popBackStack();
    }

    private void showBtnBack() {
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setEnabled(true);
    }

    private void hideBtnBack() {
        // INVISIBLE keeps the button's space in the header, and disabling it also blocks clicks.
        btnBack.setVisibility(View.INVISIBLE);
        btnBack.setEnabled(false);
    }

    private void showBtnCancel() {
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setEnabled(true);
    }

    private void hideBtnCancel() {
        btnCancel.setVisibility(View.INVISIBLE);
        btnCancel.setEnabled(false);
    }

    @Override
    public void proceedToNextScreenFromTypeSelection() {
        // The form is captured and the dialog shown before the drawer is opened. The dialog is
        // therefore already up when the printer's drawer-opened callback dismisses it and moves on
        // to money input.
        viewModel = typeSelectionFragment.getInformation();
        showOpeningCashDrawer();
        PrinterProxy.getInstance().openCashDrawing();
    }

    @Override
    public void onClickEmployeeSearchFromTypeSelection() {
        showBtnBack();
        // On search screens, back returns to type selection; cancel stays hidden until a selection
        // comes back.
        hideBtnCancel();
        addSearchEmployeeFragment();
    }

    @Override
    public void onClickBankSearchFromTypeSelection() {
        showBtnBack();
        hideBtnCancel();
        addSearchBankFragment();
    }

    @Override
    public void onClickCashRegisterSearchFromTypeSelection() {
        showBtnBack();
        hideBtnCancel();
        addSearchCashRegisterFragment();
    }

    @Override
    public void backToTypeSelectionFromMoneyInput() {
        goBackAndHideBtnBack();
        // Cleared because newInstance receives the view model only at creation; the next
        // money-input screen must see the current one.
        cashInOutMoneyInputFragment = null;
    }

    @Override
    public void proceedToNextScreenFromMoneyInput(BigDecimalWrapper total) {
        // Back stays hidden from here on, so the flow cannot return to money input once the total
        // is set.
        hideBtnBack();
        // If type selection never proceeded, viewModel is null and nothing happens.
        if (viewModel != null) {
            viewModel.setTotal(total);
            // Generate a new random uuid for this transaction
            viewModel.setUuid(UUID.randomUUID().toString());
            // Check if Cash Drawer is opened or not, If it is in open state, we will need to move to Close Cash Drawer action
            if (PrinterProxy.getInstance().isCashDrawerOpened()) {
                // The receipt step follows once the drawer closes, through the close-drawer screen
                // or onCashDrawerClosed.
                addCloseCashDrawerFragment();
            } else {
                addPrintReceiptFragment();
            }
        }
    }

    @Override
    public void proceedToNextScreenFromCloseCashDrawerScreen() {
        addPrintReceiptFragment();
    }

    private void showPrinterError() {
        showDialog(new KlaraDialogWithOptionWrapper(this, new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                // Continue switches to another printer; cancel does nothing.
                PrinterProxy.getInstance().switchPrinter();
            }

            @Override
            public void onCancel() {

            }
        }, R.string.receipt_printer_error_connection));
    }

    private void showOpeningCashDrawer() {
        KlaraDialogOpeningCashDrawer klaraDialogOpeningCashDrawer = new KlaraDialogOpeningCashDrawer(this, this);
        showDialog(klaraDialogOpeningCashDrawer);
    }

    private void hideOpeningCashDrawer() {
        hideAlertDialog();
    }

    @Override
    public void closePrintReceiptScreen() {
        finish();
    }

    private void hidePrintingReceipt() {
        // Both flags are reset so a later print starts its own wait. The receipt fragment must
        // already exist when this runs.
        isPrintCompleted = false;
        isTimerEnded = false;
        dailyJournalPrintReceiptFragment.hidePrintingReceipt();
    }

    @Override
    public void printReceipt() {
        // The presenter loads shop receipt info asynchronously and answers through onPrintReceipt.
        presenter.createCashInOutPrintModel(viewModel);
    }

    @Override
    public void onPrintReceipt(CashInOutPrint print) {
        PrinterProxy.getInstance().doPrintCashInOutReceipt(print);
        // Timer and printer race. The runnable hides the printing state only if the print has
        // already finished; otherwise it records that the wait is over, and onPrintComplete does
        // the hide. Example: a print done at 1 s is hidden at 3 s, while a print done at 5 s is
        // hidden at 5 s.
        printingReceiptTimerHandler.postDelayed(() -> {
            if (isPrintCompleted) {
                hidePrintingReceipt();
            } else {
                isTimerEnded = true;
                // This also removes any other pending runnables posted on this handler.
                printingReceiptTimerHandler.removeCallbacksAndMessages(null);
            }
        }, PRINTING_SCREEN_MINIMUM_WAITING_TIME);
    }

    @Override
    public void startSyncTransactionImmediately() {
        // Called by the presenter after the save completes, so the newly stored transaction is
        // synced at once.
        jobManager.schedule(SyncTransactionJob.runJobImmediately());
    }

    @Override
    public void onSelectEmployee(KlaraEmployeeViewModel employee) {
        goBackAndHideBtnBack();
        showBtnCancel();
        searchEmployeeFragment = null;
        // The selection, or null when backing out, goes to the type-selection fragment; the search
        // field is nulled first so the back logic sees no search open.
        typeSelectionFragment.setEmployee(employee);
    }

    @Override
    public void onSelectBank(BankAccountViewModel bank) {
        goBackAndHideBtnBack();
        showBtnCancel();
        searchBankFragment = null;
        typeSelectionFragment.setBank(bank);
    }

    @Override
    public void onSelectCashRegister(CashAccountViewModel cashRegister) {
        goBackAndHideBtnBack();
        showBtnCancel();
        searchCashRegisterFragment = null;
        typeSelectionFragment.setCashAccount(cashRegister);
    }

    @Override
    public void onPrintComplete() {
        isPrintCompleted = true;
        if (isTimerEnded) {
            hidePrintingReceipt();
        }
    }

    @Override
    public void onPrinterError() {
        // A non-null receipt fragment means the failure came during the receipt step, so the
        // printing state is closed and the print-failed dialog shown. Before that step, the
        // generic dialog is shown instead and offers to switch printers.
        if (dailyJournalPrintReceiptFragment != null) {
            hidePrintingReceipt();
            showPrintReceiptFail();
        } else {
            showPrinterError();
        }
    }

    @Override
    public void onPrinting() {

    }

    private void showPrintReceiptFail() {
        KlaraDialogPrinterError dialogPrinterError = new KlaraDialogPrinterError(this);
        dialogPrinterError.setOwnerActivity(CashInOutActivity.this);
        showDialog(dialogPrinterError);
    }

    @Override
    public void onCashDrawerOpened() {
        // Back is available on money input and returns to type selection.
        showBtnBack();
        hideOpeningCashDrawer();
        // A money-input fragment that was not cleared is reused, so it keeps the view model it was
        // first created with.
        addMoneyInputFragment(viewModel);
    }

    @Override
    public void onCashDrawerClosed() {
        // Runs only while the close-drawer step exists and before the receipt step does.
        // addPrintReceiptFragment sets that field, so a second closed event or the manual button
        // cannot save and show the receipt twice.
        if (dailyJournalCloseCashDrawerFragment != null && dailyJournalPrintReceiptFragment == null) {
            addPrintReceiptFragment();
        }
    }

    @Override
    public void onReconnecting() {
        String msg = getString(R.string.receipt_printer_connecting_msg);
        // The loading dialog stays until onFinishReconnecting calls hideAlertDialog.
        showDialog(new TransparentLoadingDialog(this, msg));
    }

    @Override
    public void onFinishReconnecting() {
        hideAlertDialog();
    }

    @Override
    public void onClickCashDrawerIsClosed() {
        // Manual confirmation goes through the same guarded path as the printer's closed event.
        onCashDrawerClosed();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_in_out;
    }
}
