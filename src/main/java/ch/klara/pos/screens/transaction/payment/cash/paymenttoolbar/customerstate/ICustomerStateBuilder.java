/*
 * Supplies the customer display state to enter next and the customer name to show.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

public interface ICustomerStateBuilder {

    CustomerState getCustomerState();

    String getCustomerName();

}
