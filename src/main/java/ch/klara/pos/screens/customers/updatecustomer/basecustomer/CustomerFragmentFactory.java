/*
 * Picks which customer screen to show for a Customer. Its type (0 person, 1 company) and whether
 * it has any id yet choose between the create and edit screens for a person or a company. getTag
 * and getCustomerFragment run the same four checks in the same order, so the tag returned always
 * matches the fragment built for the same customer. A single shared instance is created lazily on
 * the first getInstance call.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.company.CreateCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.person.CreateCustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.company.EditCustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.person.EditCustomerPersonFragment;

public class CustomerFragmentFactory {

    private static CustomerFragmentFactory instance;

    public static CustomerFragmentFactory getInstance() {
        if (instance == null) {
            instance = new CustomerFragmentFactory();
        }
        return instance;
    }

    /**
     * Returns null for any customer type other than 0 or 1. The customer must not be null, since
     * every check reads its type first.
     */
    public String getTag(Customer customer) {
        if (isCreateCustomerPerson(customer)) {
            return CreateCustomerPersonFragment.TAG;
        } else if (isEditCustomerPerson(customer)) {
            return EditCustomerPersonFragment.TAG;
        } else if (isCreateCustomerCompany(customer)) {
            return CreateCustomerCompanyFragment.TAG;
        } else if (isEditCustomerCompany(customer)) {
            return EditCustomerCompanyFragment.TAG;
        }
        return null;
    }

    /**
     * Example: a customer of type 1 with local id 0 and customer id 7 fails the create test and
     * gets an edit company fragment.
     */
    public BaseCustomerFragment getCustomerFragment(Customer customer) {
        if (isCreateCustomerPerson(customer)) {
            return CreateCustomerPersonFragment.newInstance(customer);
        } else if (isEditCustomerPerson(customer)) {
            return EditCustomerPersonFragment.newInstance(customer);
        } else if (isCreateCustomerCompany(customer)) {
            return CreateCustomerCompanyFragment.newInstance(customer);
        } else if (isEditCustomerCompany(customer)) {
            return EditCustomerCompanyFragment.newInstance(customer);
        }
        return null;
    }

    private boolean isCreateCustomerPerson(Customer customer) {
        return isCustomerPerson(customer) && isCreateCustomer(customer);
    }

    private boolean isEditCustomerPerson(Customer customer) {
        return isCustomerPerson(customer) && isEditCustomer(customer);
    }

    private boolean isCreateCustomerCompany(Customer customer) {
        return isCustomerCompany(customer) && isCreateCustomer(customer);
    }

    private boolean isEditCustomerCompany(Customer customer) {
        return isCustomerCompany(customer) && isEditCustomer(customer);
    }

    // customer type 0 is a person
    private boolean isCustomerPerson(Customer customer) {
        return customer.getCustomerType() == 0;
    }

    // customer type 1 is a company
    private boolean isCustomerCompany(Customer customer) {
        return customer.getCustomerType() == 1;
    }

    /**
     * A customer counts as new only when both the local id and the customer id are 0.
     * isEditCustomer is the exact negation, so each customer of type 0 or 1 matches exactly one
     * branch.
     */
    private boolean isCreateCustomer(Customer customer) {
        return customer.getLocalCustomerId() == 0 && customer.getCustomerId() == 0;
    }

    private boolean isEditCustomer(Customer customer) {
        return customer.getLocalCustomerId() != 0 || customer.getCustomerId() != 0;
    }
}
