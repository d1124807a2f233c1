/*
 * Declares the operations a CCV payment-flow context offers: switching state, showing or hiding
 * dialogs, messages and the manual-mode button, managing the cancel timer, and reporting success,
 * errors or completion.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.device.terminal.response.CardPaymentResponse;

/**
 * The interface is package-private, so only code in the ccv package can implement or refer to it.
 */
interface CcvStateContext {
    void abortPurchasing();

    void cancelTimer();

    void finish();

    void handleError(Throwable throwable);

    void handleSuccess(CardPaymentResponse cardPaymentResponse);

    void hideDialog();

    void hideManualModeButton();

    void onTransactionComplete(CardPaymentResponse cardPaymentResponse);

    void repeatLastMessage();

    void scheduleForCancelTimeout();

    void setAbortHandler(CcvTerminalActivity.AbortHandler abortHandler);

    void setEnterManualModeHandler(CcvTerminalActivity.EnterManualModeHandler enterManualModeHandler);

    /**
     * Takes the State type nested in CcvTerminalActivity, which ties implementations to that
     * activity's states.
     */
    void setState(CcvTerminalActivity.State state);

    void showCcvGeneralErrorDialog(Throwable throwable);

    void showManualMode();

    void showMessage(String str);

    void showProgressDialog();

    void showTimeOutDialog();

    void showTransactionCompleteDialog(CardPaymentResponse cardPaymentResponse);
}
