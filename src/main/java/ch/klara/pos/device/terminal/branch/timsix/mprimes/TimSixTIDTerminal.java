/*
 * Creates a payment-terminal connection addressed by terminal ID and hands actions back to itself.
 * setupTerminal only builds the library Terminal when the inherited terminal field is still null,
 * so a repeated call keeps the first settings. Actions run by receiving this object, and dispose
 * releases the log handler before the parent teardown.
 */
package ch.klara.pos.device.terminal.branch.timsix.mprimes;

import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.branch.timsix.TimSixTerminal;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;

import com.velneria.timapi.Terminal;
import com.velneria.timapi.TerminalSettings;

public class TimSixTIDTerminal extends TimSixTerminal {

    @Override
    protected void setupTerminal(String deviceId, boolean useRawLogging) {

        // The log line comes before the null check, so even a call that then returns early is
        // logged.
        loggerUtils.logExtended("SIX", "TimSixTerminal", "setupTerminalByID", "Connect - Terminal ID: " + deviceId);

        if (terminal != null) {
            return;
        }

        TerminalSettings terminalSettings = new TerminalSettings();
        terminalSettings.setTerminalId(deviceId);
        terminalSettings.setAutoCommit(true);

        terminal = new Terminal(terminalSettings);
        terminal.setPosId("ECR-01");
        terminal.setUserId(1);

        // enable logging
        if (useRawLogging) {
            // The log handler is attached to the library's logger name only when raw logging is
            // requested.
            logHandler.handleLog(terminal.getLoggerName());
        }

    }

    @Override
    public void dispose() {
        logHandler.dispose();
        super.dispose();
    }

    @Override
    public String getTerminalType() {
        return TerminalConnectType.TIM_SIX_TID.name();
    }

    @Override
    public <T> T executeForResult(TerminalAction<T> action) {
        // The action is given this concrete terminal, so it can call this terminal's own members
        // and return its typed result.
        return action.executeOn(this);
    }

    @Override
    public void execute(TerminalNoResultAction action) {
        action.executeOn(this);
    }
}
