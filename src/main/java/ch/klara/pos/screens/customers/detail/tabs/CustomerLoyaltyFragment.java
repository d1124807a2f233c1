/*
 * A tab fragment that only inflates fragment_customer_loyalty and is created without arguments.
 * Its updateCustomer is empty, so a customer sent to it changes nothing.
 */
package ch.klara.pos.screens.customers.detail.tabs;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.domain.model.customer.Customer;

@Deprecated
public class CustomerLoyaltyFragment extends BaseFragment implements CustomerUpdatable {
    public final static String TAG = CustomerLoyaltyFragment.class.getName();

    @Override
    protected int getContentView() {
        return R.layout.fragment_customer_loyalty;
    }

    public static CustomerLoyaltyFragment getInstance() {
        return new CustomerLoyaltyFragment();
    }

    @Override
    public void updateCustomer(Customer customer) {

    }
}
