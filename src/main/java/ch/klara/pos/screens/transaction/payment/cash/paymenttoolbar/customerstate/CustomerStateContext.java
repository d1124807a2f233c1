/*
 * Holds the active customer display state and applies it to a view on demand.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerStateContext {

    private CustomerState customerState;

    public void initState() {
        customerState = CustomerState.NO_CUSTOMER;
    }

    /**
     * initState or setCustomerState must run first; with a null state this throws
     * NullPointerException.
     */
    public void update(ICustomerViewBuilder builder) {
        customerState.update(builder);
    }

}
