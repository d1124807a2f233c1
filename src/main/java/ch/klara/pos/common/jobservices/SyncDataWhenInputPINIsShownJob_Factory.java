/*
 * Dagger factory for SyncDataWhenInputPINIsShownJob. get reads both providers on each call and
 * builds a new job through newInstance.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDataWhenInputPINIsShownJob_Factory implements Factory<SyncDataWhenInputPINIsShownJob> {
    /**
     * The providers are stored unread; the use cases are fetched only when get runs.
     */
    private final Provider<SyncCustomers> syncCustomersProvider;

    private final Provider<SyncCustomerNotes> syncCustomerNotesProvider;

    public SyncDataWhenInputPINIsShownJob_Factory(Provider<SyncCustomers> syncCustomersProvider,
            Provider<SyncCustomerNotes> syncCustomerNotesProvider) {
        this.syncCustomersProvider = syncCustomersProvider;
        this.syncCustomerNotesProvider = syncCustomerNotesProvider;
    }

    @Override
    public SyncDataWhenInputPINIsShownJob get() {
        return newInstance(syncCustomersProvider.get(), syncCustomerNotesProvider.get());
    }

    /**
     * Static counterpart to the constructor. It takes the customers provider first and the notes
     * provider second, matching the job constructor.
     */
    public static SyncDataWhenInputPINIsShownJob_Factory create(
            Provider<SyncCustomers> syncCustomersProvider,
            Provider<SyncCustomerNotes> syncCustomerNotesProvider) {
        return new SyncDataWhenInputPINIsShownJob_Factory(syncCustomersProvider, syncCustomerNotesProvider);
    }

    /**
     * Builds the job from ready use cases through its package-private constructor.
     */
    public static SyncDataWhenInputPINIsShownJob newInstance(SyncCustomers syncCustomers, SyncCustomerNotes syncCustomerNotes) {
        return new SyncDataWhenInputPINIsShownJob(syncCustomers, syncCustomerNotes);
    }
}
