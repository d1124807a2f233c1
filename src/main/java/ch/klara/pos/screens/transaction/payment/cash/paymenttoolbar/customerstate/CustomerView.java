/*
 * Bundles the customer-related toolbar widgets so CustomerState can show, hide or fill them as a
 * unit.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class CustomerView {

    /**
     * widget for edit customer
     */
    private TextView tvCustomerName;
    private ImageView btnRemoveCustomer;
    private ImageView btnEditCustomer;
    /**
     * Visible only in CUSTOMER_SELECTED and hidden in NO_CUSTOMER; in those two states the
     * add/search group always takes the opposite visibility.
     */
    private Group groupRemoveEditCustomer;

    /**
     * widget for add customer
     */
    private Group groupAddSearchCustomer;


}
