/*
 * Creates a payment-terminal connection addressed by a fixed IP address rather than a terminal ID,
 * and hands actions back to itself. setupTerminal only builds the library Terminal when the
 * inherited terminal field is still null, so later calls with another address have no effect.
 * Actions run by receiving this object, and dispose releases the log handler before the parent
 * teardown.
 */
package ch.klara.pos.device.terminal.branch.timsix.yonami;

import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.device.terminal.branch.timsix.TimSixTerminal;
import ch.klara.pos.device.terminalaction.TerminalAction;
import ch.klara.pos.device.terminalaction.TerminalNoResultAction;

import com.velneria.timapi.Terminal;
import com.velneria.timapi.TerminalSettings;
import com.velneria.timapi.constants.ConnectionMode;

public class TimSixIPTerminal extends TimSixTerminal {

    @Override
    protected void setupTerminal(String ipAddress, boolean useRawLogging) {

        loggerUtils.logExtended("SIX", "TimSixTerminal", "setupTerminalByIP", "Connect - Terminal IP: " + ipAddress);

        if (terminal != null) {
            return;
        }

        TerminalSettings terminalSettings = new TerminalSettings();
        // The fixed-IP connection mode makes the library use the IP string set below to reach the
        // device.
        terminalSettings.setConnectionMode(ConnectionMode.ON_FIX_IP);
        //ipString e.g. 10.0.0.24, 127.0.0.1
        terminalSettings.setConnectionIPString(ipAddress);
        terminalSettings.setAutoCommit(true);

        terminal = new Terminal(terminalSettings);
        terminal.setPosId("ECR-01");
        terminal.setUserId(1);

        // enable logging
        if (useRawLogging) {
            logHandler.handleLog(terminal.getLoggerName());
        }

    }

    @Override
    public void dispose() {
        logHandler.dispose();
        // The log handler is released first and the parent teardown runs after it.
        super.dispose();
    }

    @Override
    public String getTerminalType() {
        return TerminalConnectType.TIM_SIX_IP.name();
    }

    @Override
    public <T> T executeForResult(TerminalAction<T> action) {
        return action.executeOn(this);
    }

    @Override
    public void execute(TerminalNoResultAction action) {
        action.executeOn(this);
    }
}
