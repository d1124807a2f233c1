/*
 * Installs the driver on the shared TerminalHelper: CCV gets the injected CcvTerminalAdapter, and
 * any other type goes through TerminalHelper.init. Every method except get returns the wrapper so
 * calls can be chained. It also initialises the adapter with a POS id before connecting, and turns
 * disconnect exceptions into a printed stack trace.
 */
package ch.klara.pos.device.terminal;

import android.app.Activity;
import android.content.Context;

import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalAdapter;
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import javax.inject.Inject;

public class TerminalHelperWrapper {

    private final CcvTerminalAdapter ccvTerminalAdapter;
    private final TerminalHelper terminalHelper;
    private final ILoggerUtils loggerUtils;
    private final ICrashlyticsLogger crashlyticsLogger;

    @Inject
    public TerminalHelperWrapper(CcvTerminalAdapter ccvTerminalAdapter, ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
        this.ccvTerminalAdapter = ccvTerminalAdapter;
        terminalHelper = TerminalHelper.getInstance();
        this.loggerUtils = loggerUtils;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    /**
     * Initialises the adapter with posId before installing it as the shared driver.
     */
    public TerminalHelperWrapper initCcvTerminal(String posId) {
        ccvTerminalAdapter.init(posId);
        terminalHelper.terminal = ccvTerminalAdapter;
        return this;
    }

    public TerminalHelperWrapper init(Context context, TerminalConnectType connectType) {
        if (connectType == TerminalConnectType.CCV) {
            // The CCV path installs the injected adapter as it is, without calling ITerminal.init;
            // the POS id reaches the adapter through initCcvTerminal or connect.
            terminalHelper.terminal = ccvTerminalAdapter;
        } else {
            terminalHelper.init(context, connectType, loggerUtils, crashlyticsLogger);
        }
        return this;
    }

    public TerminalHelperWrapper connect(Activity activity, String posId, TerminalConnectionCallback callback) {
        // Runs on every connect, even when a driver other than the CCV adapter is installed.
        ccvTerminalAdapter.init(posId);
        terminalHelper.connect(activity, posId, callback);
        return this;
    }

    public TerminalHelperWrapper disconnect() {
        try {
            terminalHelper.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Gives direct access to the shared helper for calls this wrapper does not cover, such as
     * purchase and cancel.
     */
    public TerminalHelper get() {
        return terminalHelper;
    }
}
