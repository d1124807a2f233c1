/*
 * Declares a single lookup that returns the currently selected Customer.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.model.customer.Customer;

public interface AccountManagerWrapper {
    Customer getSelectedCustomer();
}
