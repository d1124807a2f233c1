/*
 * Outcome kinds, success or failure, for terminal initialisation and for purchases.
 */
package ch.klara.pos.device.terminal.event;

public enum TerminalEvent {
    INIT_SUCCESS,
    INIT_FAILED,
    PURCHASE_SUCCESS,
    PURCHASE_FAILED
}
