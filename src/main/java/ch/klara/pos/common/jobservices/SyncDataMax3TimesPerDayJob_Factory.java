/*
 * Dagger factory that builds SyncDataMax3TimesPerDayJob from ten providers, one for each sync use
 * case the job needs. The component creates the factory once, through create or the constructor,
 * and then calls get each time it needs a job. get asks every provider for its value and passes
 * the values to newInstance, so each call yields a new job built from whatever the providers
 * return at that moment. newInstance also lets code that already holds the use cases build the job
 * with no providers.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.SyncBankAccounts;
import ch.klara.pos.domain.interactor.SyncCashAccounts;
import ch.klara.pos.domain.interactor.SyncCashRegisters;
import ch.klara.pos.domain.interactor.SyncCompanyLogo;
import ch.klara.pos.domain.interactor.SyncCurrentStore;
import ch.klara.pos.domain.interactor.SyncKlaraEmployees;
import ch.klara.pos.domain.interactor.SyncSaleAgent;
import ch.klara.pos.domain.interactor.company.SyncBookingWidgetStatus;
import ch.klara.pos.domain.interactor.customer.SyncCustomerIds;
import ch.klara.pos.domain.interactor.inventory.SyncAllInventoryTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDataMax3TimesPerDayJob_Factory implements Factory<SyncDataMax3TimesPerDayJob> {
    /**
     * There is one provider per constructor parameter of the job. Each is read only inside get,
     * never at construction.
     */
    private final Provider<SyncBankAccounts> syncBankAccountsProvider;
    private final Provider<SyncCashAccounts> syncCashAccountsProvider;
    private final Provider<SyncKlaraEmployees> syncKlaraEmployeesProvider;
    private final Provider<SyncSaleAgent> syncSaleAgentProvider;
    private final Provider<SyncCashRegisters> syncCashRegistersProvider;
    private final Provider<SyncCurrentStore> syncCurrentStoreProvider;
    private final Provider<SyncBookingWidgetStatus> syncBookingWidgetStatusProvider;
    private final Provider<SyncAllInventoryTransaction> syncAllInventoryTransactionProvider;
    private final Provider<SyncCompanyLogo> syncCompanyLogoProvider;
    private final Provider<SyncCustomerIds> syncCustomerIdsProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no use case.
     */
    public SyncDataMax3TimesPerDayJob_Factory(Provider<SyncBankAccounts> syncBankAccountsProvider,
            Provider<SyncCashAccounts> syncCashAccountsProvider,
            Provider<SyncKlaraEmployees> syncKlaraEmployeesProvider,
            Provider<SyncSaleAgent> syncSaleAgentProvider,
            Provider<SyncCashRegisters> syncCashRegistersProvider,
            Provider<SyncCurrentStore> syncCurrentStoreProvider,
            Provider<SyncBookingWidgetStatus> syncBookingWidgetStatusProvider,
            Provider<SyncAllInventoryTransaction> syncAllInventoryTransactionProvider,
            Provider<SyncCompanyLogo> syncCompanyLogoProvider,
            Provider<SyncCustomerIds> syncCustomerIdsProvider) {
        this.syncBankAccountsProvider = syncBankAccountsProvider;
        this.syncCashAccountsProvider = syncCashAccountsProvider;
        this.syncKlaraEmployeesProvider = syncKlaraEmployeesProvider;
        this.syncSaleAgentProvider = syncSaleAgentProvider;
        this.syncCashRegistersProvider = syncCashRegistersProvider;
        this.syncCurrentStoreProvider = syncCurrentStoreProvider;
        this.syncBookingWidgetStatusProvider = syncBookingWidgetStatusProvider;
        this.syncAllInventoryTransactionProvider = syncAllInventoryTransactionProvider;
        this.syncCompanyLogoProvider = syncCompanyLogoProvider;
        this.syncCustomerIdsProvider = syncCustomerIdsProvider;
    }

    @Override
    public SyncDataMax3TimesPerDayJob get() {
        // The arguments follow the parameter order of the job constructor: bank accounts, cash
        // accounts, employees, sale agent, cash registers, current store, booking widget,
        // inventory, logo, customer ids. This is not the order in which the job declares its
        // fields. Because all ten types differ, a mismatch fails to compile rather than assigning
        // a value to the wrong field.
        return newInstance(syncBankAccountsProvider.get(), syncCashAccountsProvider.get(), syncKlaraEmployeesProvider.get(), syncSaleAgentProvider.get(), syncCashRegistersProvider.get(), syncCurrentStoreProvider.get(), syncBookingWidgetStatusProvider.get(), syncAllInventoryTransactionProvider.get(), syncCompanyLogoProvider.get(), syncCustomerIdsProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the same ten providers in the same order and
     * storing them unread.
     */
    public static SyncDataMax3TimesPerDayJob_Factory create(Provider<SyncBankAccounts> syncBankAccountsProvider,
            Provider<SyncCashAccounts> syncCashAccountsProvider,
            Provider<SyncKlaraEmployees> syncKlaraEmployeesProvider,
            Provider<SyncSaleAgent> syncSaleAgentProvider,
            Provider<SyncCashRegisters> syncCashRegistersProvider,
            Provider<SyncCurrentStore> syncCurrentStoreProvider,
            Provider<SyncBookingWidgetStatus> syncBookingWidgetStatusProvider,
            Provider<SyncAllInventoryTransaction> syncAllInventoryTransactionProvider,
            Provider<SyncCompanyLogo> syncCompanyLogoProvider,
            Provider<SyncCustomerIds> syncCustomerIdsProvider) {
        return new SyncDataMax3TimesPerDayJob_Factory(syncBankAccountsProvider, syncCashAccountsProvider, syncKlaraEmployeesProvider, syncSaleAgentProvider, syncCashRegistersProvider, syncCurrentStoreProvider, syncBookingWidgetStatusProvider, syncAllInventoryTransactionProvider, syncCompanyLogoProvider, syncCustomerIdsProvider);
    }

    /**
     * Builds the job directly from ready values through its package-private constructor, which
     * code in other packages cannot call.
     */
    public static SyncDataMax3TimesPerDayJob newInstance(SyncBankAccounts syncBankAccounts, SyncCashAccounts syncCashAccounts, SyncKlaraEmployees syncKlaraEmployees, SyncSaleAgent syncSaleAgent, SyncCashRegisters syncCashRegisters, SyncCurrentStore syncCurrentStore, SyncBookingWidgetStatus syncBookingWidgetStatus, SyncAllInventoryTransaction syncAllInventoryTransaction, SyncCompanyLogo syncCompanyLogo, SyncCustomerIds syncCustomerIds) {
        return new SyncDataMax3TimesPerDayJob(syncBankAccounts, syncCashAccounts, syncKlaraEmployees, syncSaleAgent, syncCashRegisters, syncCurrentStore, syncBookingWidgetStatus, syncAllInventoryTransaction, syncCompanyLogo, syncCustomerIds);
    }
}
