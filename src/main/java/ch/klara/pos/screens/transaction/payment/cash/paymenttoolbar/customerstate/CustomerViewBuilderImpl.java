/*
 * Pairs a CustomerView with the name to display; this pair is the input each CustomerState.update
 * reads.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomerViewBuilderImpl implements ICustomerViewBuilder {
    @Getter
    @Setter
    private CustomerView customerView;
    /**
     * CUSTOMER_SELECTED and EDIT_CUSTOMER write this name into the name text; NO_CUSTOMER ignores
     * it.
     */
    @Getter
    @Setter
    private String customerName;

}
