/*
 * Single-method contract for pushing a changed customer into a tab; it can be written as a lambda.
 */
package ch.klara.pos.screens.customers.detail.tabs;

import ch.klara.pos.domain.model.customer.Customer;

@FunctionalInterface
public interface CustomerUpdatable {
    void updateCustomer(Customer customer);
}
