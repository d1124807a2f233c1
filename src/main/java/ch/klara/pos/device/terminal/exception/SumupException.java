/*
 * Checked exception that carries only the caller's message.
 */
package ch.klara.pos.device.terminal.exception;

public class SumupException extends Exception {

    public SumupException(String message) {
        super(message);
    }
}
