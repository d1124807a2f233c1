/*
 * Single-method callback, usable as a lambda, for reporting a confirmed yes.
 */
package ch.klara.pos.screens.transaction.dialogs;

@FunctionalInterface
public interface KlaraDialogListener {
    void didConfirmYes();
}
