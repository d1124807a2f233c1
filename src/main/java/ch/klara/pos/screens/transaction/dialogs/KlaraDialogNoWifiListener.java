/*
 * Single-method callback, usable as a lambda, for reporting a chosen skip.
 */
package ch.klara.pos.screens.transaction.dialogs;

@FunctionalInterface
public interface KlaraDialogNoWifiListener {
    void didConfirmSkip();
}
