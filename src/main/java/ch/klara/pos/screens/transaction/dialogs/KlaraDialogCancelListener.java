/*
 * Single-method callback, usable as a lambda, for reporting a confirmed cancel.
 */
package ch.klara.pos.screens.transaction.dialogs;

@FunctionalInterface
public interface KlaraDialogCancelListener {
    void didConfirmCancel();
}
