/*
 * Checked exception without a message; callers catch it by type.
 */
package ch.klara.pos.device.terminal.exception;

public class TimSixPurchaseFailException extends Exception {
}
