/*
 * Each constant writes one customer display mode onto the widgets a CustomerView exposes, taking
 * the name to show from the builder it is given.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate;

import android.view.View;

public enum CustomerState {

    /**
     * Clears the name, shows the add/search group and hides the remove/edit group.
     */
    NO_CUSTOMER {
        @Override
        void update(ICustomerViewBuilder builder) {
            builder.getCustomerView().getTvCustomerName().setText("");
            builder.getCustomerView().getGroupAddSearchCustomer().setVisibility(View.VISIBLE);
            builder.getCustomerView().getGroupRemoveEditCustomer().setVisibility(View.GONE);
        }
    },
    CUSTOMER_SELECTED {
        @Override
        void update(ICustomerViewBuilder builder) {
            builder.getCustomerView().getTvCustomerName().setText(builder.getCustomerName());
            builder.getCustomerView().getGroupAddSearchCustomer().setVisibility(View.GONE);
            builder.getCustomerView().getGroupRemoveEditCustomer().setVisibility(View.VISIBLE);
        }
    },
    /**
     * Changes only the name text; both groups keep whatever visibility an earlier state gave them.
     */
    EDIT_CUSTOMER {
        @Override
        void update(ICustomerViewBuilder builder) {
            builder.getCustomerView().getTvCustomerName().setText(builder.getCustomerName());
        }
    };

    /**
     * Package-private, so only code in this package, such as CustomerStateContext, can apply a
     * state.
     */
    abstract void update(ICustomerViewBuilder builder);
}
