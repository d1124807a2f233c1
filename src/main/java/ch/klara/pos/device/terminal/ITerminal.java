/*
 * Defines the operations each payment-terminal driver offers: setup with loggers, connecting and
 * purchasing with callbacks, running action objects with or without a result, and cancelling,
 * removing or disposing the session. TerminalHelper holds one implementation and sends its
 * requests through execute and executeForResult.
 */
package ch.klara.pos.device.terminal;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

public interface ITerminal {

    void init(Context context, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger);

    void connect(Activity context, String key, TerminalConnectionCallback connectionCallback) throws Exception;

    void purchase(Activity context, String key, BigDecimalWrapper price, TerminalTransactionCallback transactionCallback) throws Exception;

    void execute(TerminalNoResultAction action);

    <T> T executeForResult(TerminalAction<T> action);

    void remove();

    void cancel() throws TerminalException;

    void dispose() throws Exception;

    String getTerminalType();

}
