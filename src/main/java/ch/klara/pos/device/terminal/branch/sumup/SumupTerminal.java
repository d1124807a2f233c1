/*
 * Drives SumUp login and card checkout, and turns result payloads back into calls on the app's
 * connection and transaction callbacks. init registers the instance for events and initialises
 * SumUp state. login opens SumUp's login screen only when no session exists. checkout logs in
 * first and starts the payment only from the login success path. Results arrive asynchronously
 * through onFireEvent, and each pending callback is one-shot: it is cleared once it receives a
 * matching success or failure event.
 */
package ch.klara.pos.device.terminal.branch.sumup;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.TerminalConstants;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminal.event.TerminalEventDispatcher;
import ch.klara.pos.device.terminal.event.TerminalPayload;
import ch.klara.pos.device.terminal.exception.SumupException;
import ch.klara.pos.device.terminal.exception.SumupInvalidAccount;
import ch.klara.pos.device.terminal.exception.SumupPurchaseFailException;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.NetworkException;

import com.sumup.merchant.reader.api.SumUpAPI;
import com.sumup.merchant.reader.api.SumUpLogin;
import com.sumup.merchant.reader.api.SumUpPayment;
import com.sumup.merchant.reader.api.SumUpState;

import javax.inject.Inject;

public class SumupTerminal implements IEventListener {

    /**
     * Pending callbacks, where null means nothing is waiting. login, checkout and the event path
     * all share them, and a new request replaces an older one.
     */
    private TerminalTransactionCallback transactionCallback;
    private TerminalConnectionCallback connectionCallback;

    @Inject
    public SumupTerminal() {
    }

    @Override
    public void onFireEvent(TerminalPayload payload) {
        onSumupResult(payload);
    }

    public void init(Context context) {
        // Each init call registers this instance again with TerminalEventDispatcher.
        TerminalEventDispatcher.registerEventHandle(this);
        SumUpState.init(context);
    }

    public void login(Activity activity, TerminalConnectionCallback connectionCallback) throws ClassCastException {
        // When a session already exists, the callback runs synchronously inside this call and is
        // not stored.
        if (!SumUpAPI.isLoggedIn()) {
            this.connectionCallback = connectionCallback;
            performLogin(activity);
        } else {
            connectionCallback.onConnectSuccess();
        }
    }

    private void performLogin(Activity activity) {
        SumUpAPI.prepareForCheckout();
        SumUpAPI.openLoginActivity(activity, SumUpLogin.builder("YOUR_SUMUP_AFFILIATE_KEY").build(), TerminalConstants.REQ_INIT_SUM_UP);
    }

    public void logout() {
        if (SumUpAPI.isLoggedIn()) {
            SumUpAPI.logout();
        }
        removeCallback();
    }

    public void removeCallback() {
        transactionCallback = null;
        connectionCallback = null;
    }

    public void checkout(Activity activity, BigDecimalWrapper amount, TerminalTransactionCallback callback) throws ClassCastException {
        // Login runs first. If a session already exists, onConnectSuccess below runs at once and
        // the checkout starts within this same call; otherwise it runs when an INIT_SUCCESS
        // payload arrives. The transaction callback is stored only at that point.
        login(activity, new TerminalConnectionCallback() {
            @Override
            public void onConnectSuccess() {
                transactionCallback = callback;
                performCheckout(activity, amount);
            }

            @Override
            public void onConnectFail(String error) {
            }

            @Override
            public void onConnectFail() {
            }
        });

    }

    private void performCheckout(Activity activity, BigDecimalWrapper amount) {
        // The amount is always charged in CHF, and skipSuccessScreen asks SumUp to return without
        // showing its own success screen.
        SumUpAPI.checkout(activity, SumUpPayment.builder()
                .total(amount)
                .currency(SumUpPayment.Currency.CHF)
                .skipSuccessScreen()
                .build(), TerminalConstants.REQ_CHECKOUT);
    }

    private void onSumupResult(TerminalPayload payload) {
        // Both dispatchers see every payload. Each ignores event types it does not handle, so a
        // login event leaves the transaction callback pending and vice versa.
        callConnectionCallback(payload);
        callTransactionCallback(payload);
    }

    private void callConnectionCallback(TerminalPayload payload) {
        if (connectionCallback == null) {
            return;
        }

        switch (payload.getEvent()) {
            case INIT_SUCCESS:
                connectionCallback.onConnectSuccess();
                break;
            case INIT_FAILED:
                connectionCallback.onConnectFail();
                break;
            // Other events return early, so the connection callback stays pending.
            default:
                return;
        }

        connectionCallback = null;
    }

    private void callTransactionCallback(TerminalPayload payload) {
        if (transactionCallback == null) {
            return;
        }

        switch (payload.getEvent()) {
            case PURCHASE_FAILED:
                transactionCallback.onTransactionFailed(detectError(payload.getErrorCode(), payload.getErrorMessage()));
                break;
            case PURCHASE_SUCCESS:
                transactionCallback.onTransactionComplete(payload.getData());
                break;
            default:
                return;
        }

        transactionCallback = null;
    }

    // Maps SumUp result codes to terminal exceptions
    private Exception detectError(int errorCode, String errorMessage) {
        // Example: code 6 yields NetworkException and 25 yields SumupInvalidAccount. Code 0, which
        // SumupUtils uses when transaction data is missing, falls to the default
        // SumupPurchaseFailException.
        switch (errorCode) {
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
            case 11:
                return new SumupException(errorMessage);
            case 6:
                return new NetworkException();
            case 5:
            case 25:
                return new SumupInvalidAccount();
            default:
                return new SumupPurchaseFailException();
        }
    }

}
