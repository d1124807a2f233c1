/*
 * Adapts SumupTerminal to the app's ITerminal contract and to IEventListener, forwarding each call
 * to the single wrapped SumupTerminal. The ipAddress arguments and the loggers passed to init are
 * not used, because this terminal needs only a Context and an Activity. Action objects are
 * double-dispatched through executeForResult and execute. Incoming payloads go straight on to
 * SumupTerminal, which decides which pending callback they resolve.
 */
package ch.klara.pos.device.terminal.branch.sumup;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.ITerminal;
import ch.klara.pos.device.terminal.TerminalException;
import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminal.event.TerminalPayload;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

public class SumupAdapter implements ITerminal, IEventListener {

    private final SumupTerminal sumupTerminal;

    public SumupAdapter(SumupTerminal sumupTerminal) {
        this.sumupTerminal = sumupTerminal;
    }

    @Override
    public void init(Context context, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
        sumupTerminal.init(context);
    }

    @Override
    public void connect(Activity activity, String ipAddress, TerminalConnectionCallback connectionCallback) throws ClassCastException {
        sumupTerminal.login(activity, connectionCallback);
    }

    @Override
    public void purchase(Activity activity, String ipAddress, BigDecimalWrapper amount, TerminalTransactionCallback transactionCallback) throws ClassCastException {
        sumupTerminal.checkout(activity, amount, transactionCallback);
    }

    @Override
    public void cancel() throws TerminalException {
        // Cancel only drops the pending callbacks, so a result that arrives later reaches no
        // callback; no cancel request is sent to SumUp.
        sumupTerminal.removeCallback();
    }

    @Override
    public void dispose() throws TerminalException {
        sumupTerminal.removeCallback();
        sumupTerminal.logout();
    }

    @Override
    public void remove() {
    }

    @Override
    public String getTerminalType() {
        // Returns the enum constant's name, so the value is the string SUMUP.
        return TerminalConnectType.SUMUP.name();
    }

    @Override
    public <T> T executeForResult(TerminalAction<T> action) {
        return action.executeOn(this);
    }

    @Override
    public void execute(TerminalNoResultAction action) {
        action.executeOn(this);
    }

    @Override
    public void onFireEvent(TerminalPayload payload) {
        sumupTerminal.onFireEvent(payload);
    }

}
