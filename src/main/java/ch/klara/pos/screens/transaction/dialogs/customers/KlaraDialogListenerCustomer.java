/*
 * Callbacks a customer dialog sends to its host; the search dialog uses onSkip and
 * onCustomerSelected.
 */
package ch.klara.pos.screens.transaction.dialogs.customers;

public interface KlaraDialogListenerCustomer {

    void onYes();

    void onNo();

    void onSkip();

    void onCustomerSelected();

}
