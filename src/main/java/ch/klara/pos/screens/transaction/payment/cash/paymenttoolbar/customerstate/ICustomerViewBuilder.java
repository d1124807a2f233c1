/*
 * Supplies the widgets and the name a CustomerState writes when it updates the view.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

public interface ICustomerViewBuilder {

    CustomerView getCustomerView();

    String getCustomerName();

}
