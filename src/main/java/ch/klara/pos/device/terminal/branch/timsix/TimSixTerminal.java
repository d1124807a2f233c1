/*
 * Runs connection checks and CHF purchases on a network payment terminal through an asynchronous
 * terminal library, and reports results to the app's callbacks. A subclass builds the terminal in
 * setupTerminal; connect and purchase then attach the shared listener and start an async request.
 * The listener posts every library event to the Handler of the constructing thread and walks a
 * fixed chain: transaction result, deactivate, logout, disconnect, dispose. If any step fails, the
 * chain collapses to notify-and-dispose. The isConnecting flag decides whether dispose only
 * disconnects or also releases the terminal.
 */
package ch.klara.pos.device.terminal.branch.timsix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import ch.klara.pos.device.terminal.ITerminal;
import ch.klara.pos.device.terminal.TerminalException;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminal.exception.TimSixConnectionFailException;
import ch.klara.pos.device.terminal.exception.TimSixPurchaseFailException;
import ch.klara.pos.device.terminal.response.CardPaymentResponse;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.utils.NetworkUtils;

import com.google.gson.Gson;
import com.velneria.timapi.Amount;
import com.velneria.timapi.CardData;
import com.velneria.timapi.DeactivateResponse;
import com.velneria.timapi.DefaultTerminalListener;
import com.velneria.timapi.Terminal;
import com.velneria.timapi.TimEvent;
import com.velneria.timapi.TimException;
import com.velneria.timapi.TransactionResponse;
import com.velneria.timapi.constants.Currency;
import com.velneria.timapi.constants.ResultCode;
import com.velneria.timapi.constants.TransactionType;

/**
 * Subclasses supply setupTerminal, the only abstract hook. Each instance owns one listener and one
 * Handler.
 */
public abstract class TimSixTerminal implements ITerminal {

    protected static final String ClassName = "TimSixTerminal";
    protected static final String TAG = ClassName;
    protected static final String DeviceName = "SIX";

    /**
     * Static, so one TimSixLog is shared by all instances and bound to the loggerUtils given to
     * the first init.
     */
    protected static TimSixLog logHandler;

    protected ILoggerUtils loggerUtils;
    protected Terminal terminal;

    /**
     * new Handler() binds to the looper of the constructing thread. Listener events are posted
     * there, so callbacks and state changes run on that thread in posting order.
     */
    private final Handler handler = new Handler();
    private ICrashlyticsLogger crashlyticsLogger;
    private TerminalTransactionCallback transactionCallback;
    private TerminalConnectionCallback connectionCallback;
    /**
     * True from a successful connect or purchase start until connectCompleted or disconnected
     * runs. It is volatile because both callers and code posted from library events write it.
     */
    private volatile boolean isConnecting;

    @Override
    public void init(Context context, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
        this.loggerUtils = loggerUtils;
        this.crashlyticsLogger = crashlyticsLogger;

        if (TimSixTerminal.logHandler == null) {
            TimSixTerminal.logHandler = new TimSixLog(loggerUtils);
        }
    }

    protected abstract void setupTerminal(String ipAddress, boolean extendedLogEnabled);

    @Override
    public void connect(Activity activity, String ipAddress, TerminalConnectionCallback connectionCallback) {
        // setupTerminal must assign terminal, because the calls below dereference it.
        setupTerminal(ipAddress, loggerUtils.isExtendedLogEnable());
        this.connectionCallback = connectionCallback;
        // Removing before adding keeps the listener registered once even when connect or purchase
        // is called repeatedly.
        terminal.removeListener(listener);
        terminal.addListener(listener);

        try {
            // Only deactivation is requested here. The connection callback is resolved later in
            // deactivateCompleted, from the state left by connectCompleted.
            terminal.deactivateAsync();
            isConnecting = true;
        } catch (Exception e) {
            crashlyticsLogger.logException(e);
            // The failure callback is posted, so the caller never sees it during this call, unlike
            // the purchase failure below, which fires synchronously.
            handler.post(() -> {
                if (this.connectionCallback != null) {
                    this.connectionCallback.onConnectFail();
                }
                dispose();
            });
        }
    }

    @Override
    public void purchase(Activity activity, String ipAddress, BigDecimalWrapper amount, TerminalTransactionCallback transactionCallback) {
        setupTerminal(ipAddress, loggerUtils.isExtendedLogEnable());

        this.transactionCallback = transactionCallback;
        terminal.removeListener(listener);
        terminal.addListener(listener);
        // Clears transaction data left on the terminal object before a new purchase.
        terminal.setTransactionData(null);

        try {
            loggerUtils.logExtended(DeviceName, ClassName, "purchase", "POS start request transaction to a terminal");
            terminal.transactionAsync(TransactionType.PURCHASE, new Amount(amount.doubleValue(), Currency.CHF));
            isConnecting = true;
        } catch (Exception e) {
            crashlyticsLogger.logException(e);
            if (this.transactionCallback != null) {
                // A failure to start the transaction is reported as a connection failure, whatever
                // the exception.
                this.transactionCallback.onTransactionFailed(new TimSixConnectionFailException());
            }
            dispose();
        }
    }

    @Override
    public void cancel() throws TerminalException {
        if (terminal != null) {
            try {
                loggerUtils.logExtended(DeviceName, ClassName, "cancel", "Cancel - Terminal ID: " + terminal.getTerminalId());
                terminal.cancel();
            } catch (Exception e) {
                crashlyticsLogger.logException(e);
                loggerUtils.logExtended(DeviceName, ClassName, "cancel", "Cancel error - Error: " + new Gson().toJson(e));
                // Wraps any library error in a TerminalException carrying only its message. When
                // terminal is null, cancel does nothing.
                throw new TerminalException(e.getMessage());
            }
        }
    }

    @Override
    public void dispose() {
        if (terminal == null) return;

        // While a request is in flight, the terminal is only disconnected and the callbacks
        // dropped; the terminal object is kept so later events still find it. Once isConnecting is
        // false, the terminal is disposed and the reference cleared, which makes later dispose
        // calls no-ops.
        if (isConnecting) {
            try {
                terminal.disconnect();
                cleanListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String ipAddress = "";
            try {
                // Logging is best effort: any exception here is ignored so that terminal.dispose
                // still runs.
                ipAddress = terminal.getSettings() != null ? terminal.getSettings().getConnectionIPString() : "";
                writeSixLog(terminal.getTerminalId(), ipAddress);
            } catch (Exception ignore) {
            }
            terminal.dispose();
            cleanListener();
            terminal = null;
        }
    }

    private void writeSixLog(String terminalId, String ipAddress) {
        loggerUtils.logExtended(DeviceName, ClassName, "dispose", "Dispose completed - Tablet IP: " + NetworkUtils.Companion.getIpv4HostAddress());
        // Terminal IP is logged only when known; an empty string means no settings were available.
        if (ipAddress != null && !ipAddress.isEmpty())
            loggerUtils.logExtended(DeviceName, ClassName, "dispose", "Dispose completed - Terminal IP: " + ipAddress);
        loggerUtils.logExtended(DeviceName, ClassName, "dispose", "Dispose completed - Terminal ID: " + terminalId);
    }

    @Override
    public void remove() {
        // Drops the callbacks and the reference without disconnecting or disposing the terminal.
        if (terminal != null) {
            cleanListener();
            terminal = null;
        }
    }

    private void cleanListener() {
        this.transactionCallback = null;
        this.connectionCallback = null;
    }

    private final DefaultTerminalListener listener = new DefaultTerminalListener() {

        // Listener state persists across operations on this instance, and only connectCompleted
        // changes isConnectSuccess.
        private volatile boolean isConnectSuccess;
        private ResultCode transactionFailedErrorCode;
        private TransactionResponse transactionResponse;
        private boolean isTransactionSuccessful = false;

        @Override
        public void connectCompleted(TimEvent timEvent) {
            super.connectCompleted(timEvent);
            handler.post(() -> {
                // A null event counts as a failed connection.
                isConnectSuccess = timEvent != null && timEvent.getException() == null;
                isConnecting = false;
            });
        }

        @Override
        public void transactionCompleted(TimEvent timEvent, TransactionResponse transactionResponse) {
            super.transactionCompleted(timEvent, transactionResponse);
            handler.post(() -> {
                if (timEvent.getException() != null) {
                    this.isTransactionSuccessful = false;
                    this.transactionResponse = null;
                    this.transactionFailedErrorCode = timEvent.getException().getResultCode();
                } else {
                    this.isTransactionSuccessful = true;
                    this.transactionResponse = transactionResponse;
                    this.transactionFailedErrorCode = null;
                }

                // Without a successful connection there is nothing to deactivate, so the result is
                // delivered and the terminal torn down at once.
                if (!isConnectSuccess) {
                    notifyTransactionResult();
                    dispose();
                } else {
                    tryDeactivate();
                }
            });
        }

        private void tryDeactivate() {
            // Each step of the chain stops silently if dispose or remove has already dropped the
            // terminal.
            if (terminal == null) return;

            try {
                terminal.deactivateAsync();
            } catch (Exception e) {
                e.printStackTrace();
                notifyTransactionResult();
                dispose();
            }
        }

        @Override
        public void deactivateCompleted(TimEvent timEvent, DeactivateResponse deactivateResponse) {
            super.deactivateCompleted(timEvent, deactivateResponse);
            handler.post(() -> {
                // Resolves a pending connect callback first, then continues the teardown.
                notifyConnectionResult();

                boolean isDeactivateFailed = timEvent != null && timEvent.getException() != null;
                // Logout is attempted only after a good connection and deactivation. Otherwise any
                // pending transaction result is delivered and the terminal disposed.
                if (isConnectSuccess && !isDeactivateFailed) {
                    tryLogout();
                } else {
                    notifyTransactionResult();
                    dispose();
                }
            });
        }

        private void tryLogout() {
            if (terminal == null) return;

            try {
                terminal.logoutAsync();
            } catch (Exception e) {
                e.printStackTrace();
                notifyTransactionResult();
                dispose();
            }
        }

        @Override
        public void logoutCompleted(TimEvent timEvent) {
            super.logoutCompleted(timEvent);
            // The logout outcome is not checked; disconnect follows either way.
            handler.post(this::tryDisconnect);
        }

        private void tryDisconnect() {
            if (terminal == null) return;

            try {
                terminal.disconnectAsync();
            } catch (Exception e) {
                e.printStackTrace();
                notifyTransactionResult();
                dispose();
            }
        }

        @Override
        public void disconnected(Terminal terminal, TimException timException) {
            super.disconnected(terminal, timException);
            handler.post(() -> {
                // isConnecting is cleared before dispose, so this call releases the terminal
                // instead of only disconnecting it.
                isConnecting = false;
                notifyTransactionResult();
                dispose();
            });
        }

        private void notifyConnectionResult() {
            if (connectionCallback == null) return;

            if (isConnectSuccess) {
                connectionCallback.onConnectSuccess();
            } else {
                connectionCallback.onConnectFail();
            }

            connectionCallback = null;
        }

        private void notifyTransactionResult() {
            // Result fields are reset even when no callback is waiting, so a later event cannot
            // redeliver a stale outcome.
            if (transactionCallback != null) {
                if (isTransactionSuccessful) {
                    transactionCallback.onTransactionComplete(createResponse(transactionResponse));
                    transactionCallback = null;
                } else {
                    notifyFailTransaction(transactionFailedErrorCode);
                }
            }
            this.transactionFailedErrorCode = null;
            this.transactionResponse = null;
            this.isTransactionSuccessful = false;
        }

        private void notifyFailTransaction(ResultCode errorCode) {
            if (errorCode == null) {
                transactionCallback.onTransactionFailed(new TimSixPurchaseFailException());
                transactionCallback = null;
            } else {
                // Example: API_CONNECTION_LOST_TERMINAL yields TimSixConnectionFailException,
                // while any other code, or a null code, yields TimSixPurchaseFailException.
                switch (errorCode) {
                    case BUSY_MAINTENANCE:
                    case API_CONNECT_FAIL_TERMINAL:
                    case API_CONNECTION_LOST_TERMINAL:
                        transactionCallback.onTransactionFailed(new TimSixConnectionFailException());
                        transactionCallback = null;
                        break;
                    default:
                        transactionCallback.onTransactionFailed(new TimSixPurchaseFailException());
                        transactionCallback = null;
                        break;
                }
            }
        }

        private CardPaymentResponse createResponse(TransactionResponse transactionResponse) {
            // transRef is converted to a string, and formatCardNumber reduces cardNumber to at
            // most four characters.
            return CardPaymentResponse.builder()
                    .transRef(String.valueOf(transactionResponse.getTransactionInformation().getTransRef()))
                    .amount(BigDecimalWrapper.from(transactionResponse.getAmount().getDecimalValue()))
                    .authCode(transactionResponse.getTransactionInformation().getAuthCode())
                    .cardNumber(formatCardNumber(transactionResponse.getCardData()))
                    .cardType(transactionResponse.getCardData().getBrandName())
                    .build();
        }
    };

    private String formatCardNumber(CardData cardData) {
        String number;

        // Takes the first non-null of the three number fields; e.g. 1234567890123456 gives 3456,
        // 123 stays 123, and no number at all gives an empty string.
        if (cardData.getCardNumber() != null) {
            number = cardData.getCardNumber();
        } else if (cardData.getCardNumberPrintable() != null) {
            number = cardData.getCardNumberPrintable();
        } else if (cardData.getCardNumberPrintableCardholder() != null) {
            number = cardData.getCardNumberPrintableCardholder();
        } else {
            number = "";
        }
        return !number.isEmpty() && number.length() > 4 ? number.substring(number.length() - 4) : number;
    }

}
