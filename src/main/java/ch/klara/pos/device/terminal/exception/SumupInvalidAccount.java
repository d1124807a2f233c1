/*
 * Checked exception with no message; its type alone names the case.
 */
package ch.klara.pos.device.terminal.exception;

public class SumupInvalidAccount extends Exception {
}
