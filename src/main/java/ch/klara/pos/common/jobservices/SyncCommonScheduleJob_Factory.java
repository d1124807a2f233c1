/*
 * Builds SyncCommonScheduleJob instances from six providers, one for each dependency of its
 * injected constructor. get asks every provider for a value on each call and forwards them to
 * newInstance, which calls the package-private constructor. create is the static way to make the
 * factory. The factory keeps providers rather than values, so those providers decide whether each
 * job receives shared or new dependencies.
 */
package ch.klara.pos.common.jobservices;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomerNotes;
import ch.klara.pos.domain.interactor.customer.SyncCustomers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCommonScheduleJob_Factory implements Factory<SyncCommonScheduleJob> {
  /**
   * Held as a provider and read only when get runs, not when the factory is built.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<SyncAllCustomer> syncAllCustomerProvider;

  private final Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider;

  private final Provider<SyncCustomerNotes> syncCustomerNotesProvider;

  private final Provider<SyncCustomers> syncCustomersProvider;

  public SyncCommonScheduleJob_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SyncAllCustomer> syncAllCustomerProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<SyncCustomerNotes> syncCustomerNotesProvider,
      Provider<SyncCustomers> syncCustomersProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.syncAllCustomerProvider = syncAllCustomerProvider;
    this.syncAllCustomerNotesProvider = syncAllCustomerNotesProvider;
    this.syncCustomerNotesProvider = syncCustomerNotesProvider;
    this.syncCustomersProvider = syncCustomersProvider;
  }

  @Override
  public SyncCommonScheduleJob get() {
    // Order follows the constructor: the configuration and preferences come first, which the job
    // compares when checking for a tenant, then the four sync use cases. The two tenant sources
    // have different types, so swapping them is a type error.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        syncAllCustomerProvider.get(),
        syncAllCustomerNotesProvider.get(),
        syncCustomerNotesProvider.get(),
        syncCustomersProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get.
   */
  public static SyncCommonScheduleJob_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<SyncAllCustomer> syncAllCustomerProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<SyncCustomerNotes> syncCustomerNotesProvider,
      Provider<SyncCustomers> syncCustomersProvider) {
    return new SyncCommonScheduleJob_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        syncAllCustomerProvider,
        syncAllCustomerNotesProvider,
        syncCustomerNotesProvider,
        syncCustomersProvider);
  }

  /**
   * Direct construction from ready values. The job's constructor is package-private, so this is
   * the route for code outside the package.
   */
  public static SyncCommonScheduleJob newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences,
      SyncAllCustomer syncAllCustomer,
      SyncAllCustomerNotes syncAllCustomerNotes,
      SyncCustomerNotes syncCustomerNotes,
      SyncCustomers syncCustomers) {
    return new SyncCommonScheduleJob(
        authenticationConfig,
        authenticatePreferences,
        syncAllCustomer,
        syncAllCustomerNotes,
        syncCustomerNotes,
        syncCustomers);
  }
}
