/*
 * Event carrying one customer through EventJobService. The customer is null after the no-argument
 * constructor until setCustomer is called.
 */
package ch.klara.pos.screens.customers;

import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.domain.model.customer.Customer;

public class EventUpdateCustomerToTransaction extends EventJobService {
    private Customer customer;

    public EventUpdateCustomerToTransaction(Customer customer) {
        this.customer = customer;
    }

    public EventUpdateCustomerToTransaction() {  }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }
}
