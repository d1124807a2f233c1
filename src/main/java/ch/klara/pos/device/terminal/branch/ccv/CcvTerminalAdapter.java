/*
 * Implements ITerminal for the CCV branch by forwarding calls to one injected CcvTerminal. Source
 * init, connect, dispose, remove, action execution and submitting remaining transactions each turn
 * into a single CcvTerminal call, and the terminal type is reported as the CCV constant of
 * TerminalConnectType.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.ITerminal;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.terminal.TerminalSource;

import javax.inject.Inject;

public class CcvTerminalAdapter implements ITerminal {
    private final CcvTerminal ccvTerminal;

    @Inject
    public CcvTerminalAdapter(CcvTerminal ccvTerminal) {
        this.ccvTerminal = ccvTerminal;
    }

    @Override
    public void init(Context context, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
    }

    /**
     * Wraps the raw source string in a TerminalSource before handing it over; this overload, not
     * the interface init above, is the one that reaches the terminal.
     */
    public void init(String terminalSource) {
        this.ccvTerminal.init(new TerminalSource(terminalSource));
    }

    /**
     * Only the callback is passed on to activation; the activity and terminal id arguments are not
     * used.
     */
    @Override
    public void connect(Activity activity, String terminalId, TerminalConnectionCallback callback) throws Exception {
        ccvTerminal.activateTerminal(callback);
    }

    public void submitRemainingTransactions(String terminalSource) {
        ccvTerminal.submitRemainingTransactions(terminalSource);
    }

    @Override
    public void dispose() throws Exception {
        this.ccvTerminal.disconnect();
    }

    @Override
    public String getTerminalType() {
        // Returns the enum constant's name, that is the text CCV.
        return TerminalConnectType.CCV.name();
    }

    @Override
    public <T> T executeForResult(TerminalAction<T> terminalAction) {
        return ccvTerminal.executeForResult(terminalAction);
    }

    @Override
    public void execute(TerminalNoResultAction terminalNoResultAction) {
        ccvTerminal.execute(terminalNoResultAction);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void purchase(Activity activity, String paymentId, BigDecimalWrapper amount, TerminalTransactionCallback callback) throws ClassCastException {
    }

    /**
     * Removal deactivates the terminal, while dispose only disconnects it.
     */
    @Override
    public void remove() {
        ccvTerminal.deactivateTerminal();
    }
}
