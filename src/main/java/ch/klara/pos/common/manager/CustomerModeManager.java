/*
 * Routes customer selection to one of two targets depending on isReassignMode. While it is true,
 * the set, delete and get "ByMode" calls act on a locally held temporaryCustomer; otherwise they
 * go to the shared AccountManager's selected customer. getInstance keeps one process-wide
 * instance, though the public constructor also allows separate ones. closeReassignCustomerMode
 * clears the temporary customer and the customerDeleted flag before leaving reassign mode, so the
 * next reassign session starts empty.
 */
package ch.klara.pos.common.manager;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.domain.model.customer.Customer;

import lombok.Getter;
import lombok.Setter;

public class CustomerModeManager {

    private static CustomerModeManager customerModeManager;

    /**
     * Bound once, at construction, to the AccountManager singleton; every call made outside
     * reassign mode goes through it.
     */
    private AccountManager accountManager = AccountManager.Companion.getInstance();

    @Getter
    @Setter
    private boolean isReassignMode;

    @Setter
    private Customer temporaryCustomer;

    @Getter
    @Setter
    private boolean customerDeleted;

    @Getter
    @Setter
    private String deletedCustomerName;

    public CustomerModeManager() {
        this.isReassignMode = false;
    }

    public static CustomerModeManager getInstance() {
        synchronized (CustomerModeManager.class) {
            if (customerModeManager == null) {
                synchronized (CustomerModeManager.class) {
                    customerModeManager = new CustomerModeManager();
                }
            }
            return customerModeManager;
        }
    }

    public void setSelectedCustomerByMode(Customer customer) {
        if (isReassignMode) {
            setTemporaryCustomer(customer);
        } else {
            setSelectedCustomer(customer);
        }
    }

    public void deleteSelectedCustomerByMode() {
        if (isReassignMode) {
            resetTemporaryCustomer();
        } else {
            deleteSelectedCustomer();
        }
    }

    /**
     * Resets customerDeleted along with the customer but leaves deletedCustomerName as it was.
     */
    private void resetTemporaryCustomer() {
        temporaryCustomer = null;
        customerDeleted = false;
    }

    public void setSelectedCustomer(Customer customer) {
        accountManager.setSelectedCustomer(customer);
    }

    public void deleteSelectedCustomer() {
        accountManager.deleteSelectedCustomer();
    }

    public Customer getSelectedCustomerByMode() {
        if (isReassignMode) {
            return temporaryCustomer;
        } else {
            return accountManager.getSelectedCustomer();
        }
    }

    public boolean hasTemporaryCustomer() {
        return temporaryCustomer != null;
    }

    public void closeReassignCustomerMode() {
        resetTemporaryCustomer();
        setReassignMode(false);
    }
}
