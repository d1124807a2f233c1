/*
 * Callback through which a chosen Customer is handed back to a listener.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.domain.model.customer.Customer;

@FunctionalInterface
public interface CustomerListener {

    void onSelectCustomer(Customer customer);
}
