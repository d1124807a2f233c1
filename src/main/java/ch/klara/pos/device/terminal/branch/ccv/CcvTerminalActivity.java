/*
 * Runs one CCV terminal flow per launch, picked by the intent's action extra. A purchase enters
 * PurchaseState, a reprint enters RepeatLastMessageState. Entering a state installs that state's
 * abort and manual-mode handlers and starts presenter work. The presenter answers through the View
 * callbacks, which move to another state or open a dialog. Every exit path goes through
 * onTransactionComplete or finishWithFailure, which set resultDelivered, report to
 * CcvTerminalWrapper, cancel the timer and finish. onDestroy reports an abort when neither ran.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import java.io.IOException;
import java.io.UncheckedIOException;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import CCVCH.OPI.FlowManagerEventArgs;

import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.device.R;
import ch.klara.pos.device.dagger.DaggerDeviceComponent;
import ch.klara.pos.device.terminal.branch.ccv.dialog.CCVExceptionDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.CCVTimeOutDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.CCVTimeOutDialogListener;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.branch.ccv.dialog.CcvReprintFailDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.CcvReprintFailDialogListener;
import ch.klara.pos.device.terminal.branch.ccv.dialog.ConfirmDuplicationDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.ConfirmDuplicationListener;
import ch.klara.pos.device.terminal.branch.ccv.dialog.NoTransactionFoundDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.NoTransactionFoundListener;
import ch.klara.pos.device.terminal.branch.ccv.dialog.PaymentDifferentDialog;
import ch.klara.pos.device.terminal.branch.ccv.dialog.PaymentDifferentDialogListener;
import ch.klara.pos.device.terminal.branch.ccv.transaction.CcvLogger;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Purchase;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Reconnect;
import ch.klara.pos.device.terminal.branch.ccv.transaction.RepeatLastMessage;
import ch.klara.pos.device.terminal.branch.ccv.transaction.ReprintLastTicket;
import ch.klara.pos.device.terminal.exception.CCVException;
import ch.klara.pos.device.terminal.response.CardPaymentResponse;
import ch.klara.pos.di.CoreInjectHelper;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

/**
 * Screen shown while the CCV terminal works: a card purchase, or the reprint of the last ticket
 * after a payment whose outcome was lost. It shows the terminal's cashier messages, lets the
 * cashier abort, and hands the outcome to CcvTerminalWrapper, which passes it on to the payment
 * screen. The terminal has CCV_TIMEOUT_MILLIS to finish; then the cashier may abort or switch to
 * the manual card flow.
 */
public class CcvTerminalActivity extends AppCompatActivity implements CcvTerminalContract.View, CcvStateContext, CcvTerminalLib {

    /**
     * Extra keys shared by the static starters and onCreate, so both sides must change together.
     */
    private static final String EXTRA_ACTION = "ccv_action";
    private static final String EXTRA_TERMINAL_IP = "ccv_terminal_ip";
    private static final String EXTRA_COMMAND = "ccv_command";
    private static final String EXTRA_ENTRY_AMOUNT = "ccv_entry_amount";
    private static final String ACTION_PURCHASE = "purchase";
    private static final String ACTION_REPRINT = "reprint";
    /**
     * The terminal's own time limit for a card flow.
     */
    private static final long CCV_TIMEOUT_MILLIS = 180_000L;

    /**
     * Null until the Dagger injection in onCreate, so nothing may touch it before that call.
     */
    @Inject
    CcvTerminalContract.Presenter presenter;

    @Inject
    ILoggerUtils loggerUtils;

    /**
     * Created during field initialisation on the thread building the activity, which is the main
     * thread, so timeoutRunnable runs on the UI thread.
     */
    private final Handler timeoutHandler = new Handler();
    /**
     * Bound once, so removeCallbacks in cancelTimer matches the exact instance that was posted.
     */
    private final Runnable timeoutRunnable = this::showTimeOutDialog;

    private String terminalIp;
    /**
     * Set only for a purchase; it stays null in the reprint flow, where it is never read.
     */
    private BigDecimalWrapper amount;
    private CcvLogger ccvLogger;
    private Dialog dialog;
    private TextView tvMessage;
    private View progressView;
    private View btnManualMode;
    /**
     * Replaced by each state's onEnter. When null, abortPurchasing falls back to asking the
     * presenter to abort.
     */
    private AbortHandler abortHandler;
    /**
     * Null means there is no manual card flow in this step: the button stays hidden and the
     * manual-mode action does nothing.
     */
    private EnterManualModeHandler enterManualModeHandler;
    private State state;
    /**
     * Set by both exit paths before finish, so onDestroy does not report a second, aborted
     * outcome.
     */
    private boolean resultDelivered;

    /**
     * Starts a card payment of command on the terminal at terminalIp; entryAmount is the amount due
     * on the payment screen.
     */
    public static void purchase(Context context, String terminalIp, BigDecimalWrapper command, BigDecimalWrapper entryAmount) {
        // The context may not be an activity, so the intent carries FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, CcvTerminalActivity.class);
        intent.putExtra(EXTRA_ACTION, ACTION_PURCHASE);
        intent.putExtra(EXTRA_TERMINAL_IP, terminalIp);
        intent.putExtra(EXTRA_COMMAND, command);
        intent.putExtra(EXTRA_ENTRY_AMOUNT, entryAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Asks the terminal for its last message and reprints the last ticket from it.
     */
    public static void reprintLastTicket(Context context, String terminalIp) {
        // No amount extra is put, so onCreate leaves amount null.
        Intent intent = new Intent(context, CcvTerminalActivity.class);
        intent.putExtra(EXTRA_ACTION, ACTION_REPRINT);
        intent.putExtra(EXTRA_TERMINAL_IP, terminalIp);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccv_terminal);
        // Must run before any use of presenter or loggerUtils below.
        DaggerDeviceComponent.builder()
                .coreComponent(CoreInjectHelper.INSTANCE.provideCoreComponent(getApplicationContext()))
                .build()
                .inject(this);
        tvMessage = findViewById(R.id.tv_ccv_terminal_message);
        progressView = findViewById(R.id.pb_ccv_terminal);
        btnManualMode = findViewById(R.id.btn_ccv_terminal_manual_mode);
        // The button and the back key both go through abortPurchasing, so the current state
        // decides what aborting means.
        findViewById(R.id.btn_ccv_terminal_abort).setOnClickListener(v -> abortPurchasing());
        btnManualMode.setOnClickListener(v -> enterManualMode());
        // Hidden at start; only the timeout path reveals it, and only when the state has a
        // manual-mode handler.
        hideManualModeButton();

        // The presenter is wired before setState, because entering a state immediately calls into
        // it.
        presenter.setView(this);
        presenter.setCcvTerminalLib(this);
        // Built before any state because Purchase, Reconnect, RepeatLastMessage and
        // ReprintLastTicket all take it.
        ccvLogger = new CcvLogger(loggerUtils);
        terminalIp = getIntent().getStringExtra(EXTRA_TERMINAL_IP);
        // Only an exact "reprint" action starts the reprint flow. Any other value, including a
        // missing extra, runs a purchase.
        if (ACTION_REPRINT.equals(getIntent().getStringExtra(EXTRA_ACTION))) {
            setState(new RepeatLastMessageState());
        } else {
            // The purchase amount comes from the command extra; the entry amount extra is not read
            // here.
            amount = (BigDecimalWrapper) getIntent().getSerializableExtra(EXTRA_COMMAND);
            setState(new PurchaseState());
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: the timer first, so the timeout dialog cannot open on a destroyed screen,
        // then any open dialog, then the presenter.
        cancelTimer();
        hideDialog();
        presenter.dispose();
        presenter.onDestroy();
        // Leaving the screen without an outcome counts as an aborted payment.
        if (!resultDelivered) {
            CcvTerminalWrapper.onTransactionFailed(new CCVException.CCVDeviceAbortedException());
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. In a purchase it only asks the terminal to
        // stop, and the screen stays until the presenter reports.
        abortPurchasing();
    }

    // ---- CcvTerminalLib

    @Override
    public ObservableSource<CardPaymentResponse> handleReconnect(Observable<CardPaymentResponse> observable) {
        // Each reconnect attempt builds a fresh Reconnect for the same terminal. An IOException is
        // rethrown as UncheckedIOException so it can leave the lambda.
        return presenter.handleReconnect(observable, () -> {
            try {
                return Reconnect.create(terminalIp, ccvLogger);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    // ---- states

    /**
     * One step of the terminal flow; entering it starts its work through the context.
     */
    public interface State {
        /**
         * Called by setState right after the state is stored. It must install its handlers before
         * starting work that may call back.
         */
        void onEnter(CcvStateContext context);
    }

    /**
     * What aborting does in the current step.
     */
    public interface AbortHandler {
        void onAbort();
    }

    /**
     * What switching to the manual card flow does in the current step.
     */
    public interface EnterManualModeHandler {
        void onEnterManualMode();
    }

    /**
     * The purchase runs; aborting asks the terminal to stop it, and after the time limit the
     * manual card flow is offered.
     */
    private class PurchaseState implements State {
        @Override
        public void onEnter(CcvStateContext context) {
            // Aborting only asks the terminal to stop. The outcome still arrives later through
            // onPurchaseFail or onPurchaseSuccess.
            context.setAbortHandler(() -> presenter.abortPurchasing());
            // Stops the terminal and reports CCVDeviceTimeOutException as the failure, which ends
            // the screen.
            context.setEnterManualModeHandler(() -> {
                presenter.abortPurchasing();
                finishWithFailure(new CCVException.CCVDeviceTimeOutException());
            });
            // Started before the purchase call, so the time limit covers the whole terminal run.
            context.scheduleForCancelTimeout();
            try {
                // If creating the Purchase throws IOException, the failure is reported at once and
                // the screen closes.
                presenter.purchase(Purchase.create(terminalIp, ccvLogger, amount));
            } catch (IOException e) {
                finishWithFailure(e);
            }
        }
    }

    /**
     * The terminal repeats its last message, so the lost outcome of the last payment is known.
     */
    private class RepeatLastMessageState implements State {
        @Override
        public void onEnter(CcvStateContext context) {
            // The reprint is not cancelled on the terminal; aborting ends the screen with
            // CCVTicketReprintException.
            context.setAbortHandler(() -> finishWithFailure(new CCVException.CCVTicketReprintException()));
            // Clears any purchase handler, so a later showManualMode keeps the button hidden.
            context.setEnterManualModeHandler(null);
            // The spinner shows until the terminal's next message replaces it through showMessage.
            context.showProgressDialog();
            context.repeatLastMessage();
        }
    }

    // ---- CcvStateContext

    @Override
    public void abortPurchasing() {
        // Example: a back press before any state has set a handler still reaches
        // presenter.abortPurchasing.
        if (abortHandler != null) {
            abortHandler.onAbort();
        } else {
            presenter.abortPurchasing();
        }
    }

    private void enterManualMode() {
        // Cancelled first, so the timeout dialog cannot reopen while switching to the manual flow.
        cancelTimer();
        // In RepeatLastMessageState the handler is null, so this does nothing.
        if (enterManualModeHandler != null) {
            enterManualModeHandler.onEnterManualMode();
        }
    }

    @Override
    public void cancelTimer() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void handleError(Throwable throwable) {
        // Context-side errors take the same path as presenter failures.
        onPurchaseFail(throwable);
    }

    @Override
    public void handleSuccess(CardPaymentResponse cardPaymentResponse) {
        onPurchaseSuccess(cardPaymentResponse);
    }

    @Override
    public void hideDialog() {
        // Dismissed and cleared, so showDialog never leaves two dialogs open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void hideManualModeButton() {
        // GONE rather than INVISIBLE, so the layout does not keep its space.
        btnManualMode.setVisibility(View.GONE);
    }

    @Override
    public void onTransactionComplete(CardPaymentResponse cardPaymentResponse) {
        cancelTimer();
        // Set before the wrapper call, so onDestroy sees the outcome as delivered.
        resultDelivered = true;
        // The payment is marked as the CCV terminal's, which gives it the merchant copy and the
        // CCV lines on the receipt (the reprint marks its own).
        if (cardPaymentResponse != null) {
            cardPaymentResponse.setTerminalType(TerminalConnectType.CCV.name());
        }
        CcvTerminalWrapper.onTransactionComplete(cardPaymentResponse);
        finish();
    }

    @Override
    public void repeatLastMessage() {
        // Each call builds a new RepeatLastMessage for the stored terminal ip.
        presenter.repeatLastMessage(RepeatLastMessage.create(terminalIp, ccvLogger));
    }

    @Override
    public void scheduleForCancelTimeout() {
        // Cancelling first makes a second call restart the 180-second wait instead of queuing two
        // timeouts.
        cancelTimer();
        timeoutHandler.postDelayed(timeoutRunnable, CCV_TIMEOUT_MILLIS);
    }

    @Override
    public void setAbortHandler(AbortHandler abortHandler) {
        this.abortHandler = abortHandler;
    }

    @Override
    public void setEnterManualModeHandler(EnterManualModeHandler enterManualModeHandler) {
        this.enterManualModeHandler = enterManualModeHandler;
    }

    @Override
    public void setState(State state) {
        // The handlers are replaced during onEnter. Re-entering the same state, as the reprint
        // retry does, installs them again.
        this.state = state;
        state.onEnter(this);
    }

    @Override
    public void showCcvGeneralErrorDialog(Throwable throwable) {
        // Both buttons end the screen with the same error; the dialog only informs.
        showDialog(new CCVExceptionDialog(this, throwable, new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                finishWithFailure(throwable);
            }

            @Override
            public void onCancel() {
                finishWithFailure(throwable);
            }
        }));
    }

    @Override
    public void showManualMode() {
        // Example: after the timeout in a purchase the button appears; in the reprint flow the
        // handler is null and it stays hidden.
        if (enterManualModeHandler != null) {
            btnManualMode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String str) {
        // Posted to the UI thread because presenter callbacks may arrive on other threads. New
        // text replaces the spinner.
        runOnUiThread(() -> {
            progressView.setVisibility(View.GONE);
            tvMessage.setText(str);
        });
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> progressView.setVisibility(View.VISIBLE));
    }

    @Override
    public void showTimeOutDialog() {
        // The button is revealed before the dialog opens, so it is already there if the cashier
        // dismisses the dialog with back.
        showManualMode();
        showDialog(new CCVTimeOutDialog(this, new CCVTimeOutDialogListener() {
            @Override
            public void onEnterManualMode() {
                enterManualMode();
            }

            @Override
            public void onBack() {
                abortPurchasing();
            }
        }));
    }

    @Override
    public void showTransactionCompleteDialog(CardPaymentResponse cardPaymentResponse) {
        // The message is posted, but onTransactionComplete finishes the screen right after.
        showMessage(getString(R.string.msg_ccv_payment_success));
        onTransactionComplete(cardPaymentResponse);
    }

    private void showDialog(Dialog newDialog) {
        // Any open dialog is dismissed before the new one is stored and shown.
        hideDialog();
        dialog = newDialog;
        dialog.show();
    }

    private void finishWithFailure(Throwable throwable) {
        cancelTimer();
        resultDelivered = true;
        // The wrapper takes an Exception, so a Throwable that is not one, such as an Error, is
        // wrapped in a new Exception.
        CcvTerminalWrapper.onTransactionFailed(throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
        finish();
    }

    // ---- CcvTerminalContract.View

    @Override
    public void showRemoveCardText() {
        // Routed through showMessage, so it is posted to the UI thread and hides the spinner.
        showMessage(getString(R.string.msg_ccv_remove_card));
    }

    @Override
    public void showMessage1(String message) {
        showMessage(message);
    }

    @Override
    public void onPurchaseSuccess(CardPaymentResponse response) {
        onTransactionComplete(response);
    }

    @Override
    public void onPurchaseProceed(String messages) {
        showMessage(messages);
    }

    /**
     * A purchase whose outcome is lost (the connection dropped during it, or the terminal asks for
     * its last ticket) is settled from the terminal's last message; any other failure is shown.
     */
    @Override
    public void onPurchaseFail(Throwable t) {
        // Posted to the UI thread because it changes state and opens dialogs.
        runOnUiThread(() -> {
            // No timeout dialog may appear over the error or during the reprint.
            cancelTimer();
            // Example: a dropped connection mid-purchase enters RepeatLastMessageState and asks
            // the terminal for its last message. Any other exception shows the general error
            // dialog and then fails.
            if (t instanceof CCVException.CCVConnectionErrorException || t instanceof CCVException.CCVTicketReprintException) {
                setState(new RepeatLastMessageState());
            } else {
                showCcvGeneralErrorDialog(t);
            }
        });
    }

    /**
     * An error while the reprint ran: try the last message again, or give up.
     */
    @Override
    public void showReprintFail() {
        showDialog(new CcvReprintFailDialog(this, new CcvReprintFailDialogListener() {
            @Override
            public void onProceedContinue() {
                // Entering the state again reissues repeatLastMessage and shows the spinner.
                setState(new RepeatLastMessageState());
            }

            @Override
            public void onCancel() {
                finishWithFailure(new CCVException.CCVTicketReprintException());
            }
        }));
    }

    /**
     * The last payment is already stored: its ticket is reprinted and the stored payment updated.
     */
    @Override
    public void reprintForExistTransaction(TicketReprintException e) {
        // A ReprintLastTicket for the stored terminal ip is handed to the presenter's update path
        // for the stored payment.
        presenter.reprintForUpdateExistTransaction(ReprintLastTicket.getInstance(terminalIp, ccvLogger));
    }

    /**
     * The paid amount differs from the basket: back to the payment screen with the terminal's
     * answer.
     */
    @Override
    public void showDialogComeBackToPayment(TicketReprintException e) {
        showDialog(new PaymentDifferentDialog(this, new PaymentDifferentDialogListener() {
            @Override
            public void onProceedContinue() {
                // The only button reports the TicketReprintException itself as the failure, so the
                // caller receives the terminal's answer.
                finishWithFailure(e);
            }
        }));
    }

    /**
     * The last payment is not stored: recreate its basket, pay the current basket with it, or
     * ignore it and pay again.
     */
    @Override
    public void showSearchTransactionErrorDialog(TicketReprintException e) {
        // With no card payment on the exception, the dialog shows a paid amount of zero.
        BigDecimalWrapper paidAmount = e.getTerminalCardPayment() != null ? e.getTerminalCardPayment().getAmount() : BigDecimalWrapper.ZERO;
        showDialog(new NoTransactionFoundDialog(this, paidAmount, true, new NoTransactionFoundListener() {
            @Override
            public void onRecreateBasket() {
                presenter.reprintForRecreateTransaction(ReprintLastTicket.getInstance(terminalIp, ccvLogger));
            }

            @Override
            public void ignoreAndRepayment() {
                // Reports a reprint failure instead of a payment.
                finishWithFailure(new CCVException.CCVTicketReprintException());
            }

            @Override
            public void onUseCurrentBasket() {
                // Same reprint call as recreating the basket, but through the presenter's
                // current-transaction path.
                presenter.reprintForCurrentTransaction(ReprintLastTicket.getInstance(terminalIp, ccvLogger));
            }
        }));
    }

    /**
     * The terminal asks whether a payment that looks like a repeat should go through; the answer
     * goes back on the terminal's event.
     */
    @Override
    public void showConfirmDuplicationDialog(FlowManagerEventArgs flowManagerEventArgs) {
        // Posted to the UI thread because the terminal event may be raised on another thread.
        runOnUiThread(() -> showDialog(new ConfirmDuplicationDialog(this, new ConfirmDuplicationListener() {
            @Override
            public void onConfirmYes() {
                // The answer is written onto the event arguments the terminal raised.
                flowManagerEventArgs.setDeviceResponseInput(true);
            }

            @Override
            public void onConfirmNo() {
                flowManagerEventArgs.setDeviceResponseInput(false);
            }
        })));
    }
}
