/*
 * Checked exception with no message or cause, identified by its type.
 */
package ch.klara.pos.device.terminal.exception;

public class TimSixConnectionFailException extends Exception {
}
