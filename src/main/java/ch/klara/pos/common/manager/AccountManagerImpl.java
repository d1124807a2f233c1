/*
 * Adapts AccountManager to the AccountManagerWrapper interface used by domain code, passing the
 * selected-customer lookup straight through to the injected AccountManager.
 */
package ch.klara.pos.common.manager;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;
import ch.klara.pos.domain.model.customer.Customer;

import javax.inject.Inject;

public class AccountManagerImpl implements AccountManagerWrapper {

    private final AccountManager accountManager;

    @Inject
    public AccountManagerImpl(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public Customer getSelectedCustomer() {
        return accountManager.getSelectedCustomer();
    }
}
