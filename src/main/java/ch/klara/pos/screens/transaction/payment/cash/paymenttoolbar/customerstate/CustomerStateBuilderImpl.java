/*
 * Derives the next customer display state from the current state and whether a customer is chosen,
 * and supplies the name to show.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

import ch.klara.pos.domain.model.customer.Customer;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomerStateBuilderImpl implements ICustomerStateBuilder {

    private Customer customerSelected;
    private CustomerState currentCustomerState;

    @Override
    public CustomerState getCustomerState() {
        // With no customer the result is always NO_CUSTOMER. With one, it is CUSTOMER_SELECTED
        // when the current state is NO_CUSTOMER, and EDIT_CUSTOMER for any other current state,
        // including null.
        return this.currentCustomerState == CustomerState.NO_CUSTOMER ?
                customerSelected != null ? CustomerState.CUSTOMER_SELECTED : CustomerState.NO_CUSTOMER :
                customerSelected != null ? CustomerState.EDIT_CUSTOMER : CustomerState.NO_CUSTOMER;
    }

    @Override
    public String getCustomerName() {
        // Returns an empty name when no customer is chosen.
        return customerSelected != null ? customerSelected.getName() : "";
    }
}
