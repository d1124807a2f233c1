/*
 * Runs a card payment on an external terminal as one state of the pay flow. proceedPayment turns
 * down overpayment. Otherwise it stores the amounts, builds a TerminalRepositoryImpl on the
 * context's Activity and passes the work to the injected presenter. The presenter answers through
 * the View callbacks, and this class turns them into dialogs or into Visitor updates sent through
 * the payment callback. Only one dialog is held at a time in mDialog, and each new one dismisses
 * the last. Falling back to manual entry hands the stored amounts to a new PayByCreditManual
 * state.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionCreditDialog;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.dialogs.TransactionMatchingDialog;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.OverPayAmount;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.Visitor;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.dialog.FoundReprintTicketDialog;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.dialog.NotFoundReprintTicketDialog;

import javax.inject.Inject;

public class PayByCreditTerminal implements PayState, PayByCreditTerminalContract.View {

    /**
     * Filled by getComponent().inject(this) in the constructor, and null before that call.
     */
    @Inject
    PayByCreditTerminalContract.Presenter presenter;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds it, so work posted here
     * runs on that thread; the constructor must run on a thread that has a Looper.
     */
    private final Handler handlerRunUiThread;
    private final Context context;
    private final PayContext payContext;
    /**
     * Taken from payContext at first and replaceable through setPaymentCallback; every result that
     * reaches the screen goes through it, as a Visitor or as onPaidSuccess.
     */
    private PayState.CashPaymentCallback paymentCallback;
    /**
     * The dialog now on screen, or null; showDialog and hideAlertDialog are the only places that
     * change it.
     */
    private Dialog mDialog;
    /**
     * Kept by proceedPayment so that the manual fallback and the "continue" option in the
     * found-ticket dialog can restart with the same amounts; both are null until a call passes the
     * overpay check.
     */
    private BigDecimalWrapper toPayAmount, payAmount;

    /**
     * The context and callback are read before injection because getComponent needs the context,
     * and inject must come before setView or presenter would still be null.
     */
    public PayByCreditTerminal(PayContext payContext) {
        this.context = payContext.getContext();
        this.paymentCallback = payContext.getCallback();
        this.payContext = payContext;
        this.handlerRunUiThread = new Handler();
        getComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public void setPaymentCallback(PayState.CashPaymentCallback callback) {
        this.paymentCallback = callback;
    }

    /**
     * The cast requires the application object to be a LuzposApplication; any other Application
     * class throws ClassCastException here.
     */
    private ApplicationComponent getComponent() {
        return ((LuzposApplication) this.context.getApplicationContext()).getApplicationComponent();
    }

    /**
     * Example: toPayAmount 20.00 with payAmount 25.00 makes gt true, so OverPayAmount goes to the
     * view and nothing is stored or sent to the terminal; 20.00 or 15.00 go ahead. The context
     * must be an Activity for the cast, and the repository has to be set before
     * paidCreditCardProcess because the presenter builds its terminal use cases from it.
     */
    @Override
    public void proceedPayment(BigDecimalWrapper toPayAmount, BigDecimalWrapper payAmount) {
        if (payAmount.gt(toPayAmount)) {
            paymentCallback.updateView(new OverPayAmount());
            return;
        }
        this.toPayAmount = toPayAmount;
        this.payAmount = payAmount;
        TerminalRepositoryImpl terminalRepository = new TerminalRepositoryImpl((Activity) context);
        presenter.setTerminalRepository(terminalRepository);
        presenter.paidCreditCardProcess(this.toPayAmount, payAmount);
    }

    @Override
    public void askSwitchToManualMode() {

    }

    @Override
    public void onPaidSuccess(Payment payment) {
        // The payment is added to payContext before the callback hears of it, and the dialog is
        // closed last.
        handlerRunUiThread.post(() -> {
            payContext.addPayment(payment);
            paymentCallback.onPaidSuccess(payment);
            hideAlertDialog();
        });
    }

    @Override
    public void onTimSixPaidFail() {
        handlerRunUiThread.post(this::hideAlertDialog);
    }

    @Override
    public void showToManualMode() {
        // The empty first argument is passed as it stands; the amounts are the ones proceedPayment
        // stored, so they are null if no payment was started.
        new PayByCreditManual("", payContext).proceedPayment(this.toPayAmount, this.payAmount);
    }

    @Override
    public void showSumupInvalidAccount() {
        showProcessPaymentFailedDialog(R.string.setting_sumup_invalid_user_title, R.string.setting_sumup_invalid_user_message);
    }

    @Override
    public void showNoInternetConnection() {
        showProcessPaymentFailedDialog(R.string.setting_sumup_no_connectivity_title, R.string.setting_sumup_no_connectivity_message);
    }

    @Override
    public void showSumupError(String errorMessage) {
        // The terminal's error text is put into the formatted message resource before the dialog
        // is built.
        showProcessPaymentFailedDialog(R.string.setting_sumup_sumup_error_title, context.getString(R.string.setting_sumup_sumup_error_message, errorMessage));
    }

    @Override
    public void showTransactionSearchingDialog() {
        showDialog(new TransactionMatchingDialog(context, R.string.dialog_transaction_searching_msg, R.string.all_cancel, () -> {
            // Sets the presenter's cancel flag, so a lookup result that comes in later shows no
            // dialog.
            presenter.cancelPaymentTicketReprint();
        }));
    }

    @Override
    public void showSearchTransactionFoundDialog(Payment payment, TransactionCompleteData data) {

        // The dialog shows the found payment's own amount. Printing marks the data as a reprint
        // and opens the completion screen, while continuing starts a new terminal attempt with the
        // stored amounts.
        BigDecimalWrapper amountRemaining = payment.getAmount();
        showDialog(new FoundReprintTicketDialog(context, amountRemaining, new FoundReprintTicketDialog.Listener() {
            @Override
            public void onPrintReceipt() {
                paymentCallback.updateView(new Visitor() {
                    @Override
                    public void update(TransactionActivity activity) {
                        data.setReprintCompletedTransaction(true);
                        activity.showCompleteTransactionScreen(data);
                    }

                });
            }

            @Override
            public void onContinue() {
                proceedPayment(toPayAmount, payAmount);
            }
        }));
    }

    @Override
    public void showWaitingDialog() {
        // The dialog's action first disconnects the terminal and then switches to manual entry
        // with the stored amounts.
        showDialog(new PaymentCompletionCreditDialog(context, () -> {
            presenter.disconnectTerminal();
            showToManualMode();
        }));
    }

    @Override
    public void hideAlertDialog() {
        // Can be called with nothing on screen, and clearing the field makes a second call do
        // nothing.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    private void showDialog(Dialog dialog) {
        // The old dialog is dismissed before the new one is stored, so no dialog is left on screen
        // untracked.
        hideAlertDialog();
        mDialog = dialog;
        mDialog.show();
    }

    @Override
    public void showProcessPaymentFailedInfo() {
        showProcessPaymentFailedDialog(R.string.title_pay_by_sumup_terminal_dialog_purchased_failed, R.string.msg_pay_by_sumup_terminal_dialog_purchased_failed);
    }

    @Override
    public void showSearchTransactionErrorDialog(TicketReprintException e, Payment payment) {

        // The comparison is strict. Example: toPayAmount 50 with a found payment of 60 offers only
        // recreating the basket, while 50 or 40 also offers using the current basket, which books
        // the payment through onPaidSuccess.
        if (payment.getAmount().gt(toPayAmount)) {
            showDialog(new NotFoundReprintTicketDialog(context, payment.getAmount(), new NotFoundReprintTicketDialog.Listener() {
                @Override
                public void onRecreateBasket() {
                    recreateTransaction(e, payment);
                }
            }));
        } else {
            showDialog(new NotFoundReprintTicketDialog(context, payment.getAmount(), new NotFoundReprintTicketDialog.ThreeOptionListener() {
                @Override
                public void onRecreateBasket() {
                    recreateTransaction(e, payment);
                }

                @Override
                public void onUseCurrentBasket() {
                    onPaidSuccess(payment);
                }
            }));
        }
    }

    @Override
    public void recreateTransaction(TicketReprintException e, Payment payment) {
        // One visitor updates three targets: the carts fragment builds a reprint transaction, the
        // activity enters category selection and the header shows its filter group.
        paymentCallback.updateView(new Visitor() {
            @Override
            public void update(CartsFragment fragment) {
                fragment.createReprintTicketTransaction(payment);
            }

            @Override
            public void update(TransactionActivity activity) {
                activity.enterSelectCategoryMode();
            }

            @Override
            public void update(HeaderFragment fragment) {
                fragment.setFilterGroupVisibility(android.view.View.VISIBLE);
            }
        });
    }

    @Override
    public void createReprintTicketTransaction(Payment payment) {

        // Nothing changes until the user picks recreate in the not-found dialog. Unlike
        // recreateTransaction, the activity enters product selection and the header is left alone.
        showNoTransactionFoundDialog(payment, () -> paymentCallback.updateView(new Visitor() {
            @Override
            public void update(CartsFragment fragment) {
                fragment.createReprintTicketTransaction(payment);
            }

            @Override
            public void update(TransactionActivity activity) {
                activity.enterSelectProductMode();
            }
        }));

    }

    private void showProcessPaymentFailedDialog(int titleId, String message) {
        // Proceeding switches to manual entry with the stored amounts, and cancelling only closes
        // the dialog.
        showDialog(new KlaraDialogWithOptionWrapper(context, new KlaraDialogWithOption.Listener() {
            @Override
            public void onProceedContinue() {
                showToManualMode();
            }

            @Override
            public void onCancel() {
                hideAlertDialog();
            }
        }, titleId, message, R.string.txt_pay_by_sumup_terminal_dialog_manual_process_payment, R.string.back));
    }

    private void showNoTransactionFoundDialog(Payment payment, Runnable createTransaction) {
        showDialog(new NotFoundReprintTicketDialog(context, payment.getAmount(), new NotFoundReprintTicketDialog.Listener() {
            @Override
            public void onRecreateBasket() {
                createTransaction.run();
            }
        }));
    }

    private void showProcessPaymentFailedDialog(int titleId, int messageId) {
        // Turns the message resource into a string so that both overloads build the same dialog.
        showProcessPaymentFailedDialog(titleId, context.getString(messageId));
    }
}
