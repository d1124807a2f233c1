/*
 * Checked exception without a message; callers tell cases apart by type.
 */
package ch.klara.pos.device.terminal.exception;

public class SumupPurchaseFailException extends Exception {
}
