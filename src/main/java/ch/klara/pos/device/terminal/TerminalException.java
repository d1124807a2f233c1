/*
 * Checked exception that carries only a message; ITerminal.cancel declares it and
 * TerminalHelper.cancel passes it up.
 */
package ch.klara.pos.device.terminal;

public class TerminalException extends Exception {
    public TerminalException(String s) {
        super(s);
    }
}
