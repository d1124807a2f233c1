/*
 * Implements Dagger's Factory for CustomerRepositoryInjector by holding one Provider per
 * constructor argument. A call to get() pulls one value from each provider and passes the values
 * to newInstance, which calls the package-private constructor. The static create method builds the
 * factory from providers. No built instance is cached, so every get() call queries all six
 * providers again and returns a new CustomerRepositoryInjector.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.customer.cloud.CustomerAPI;
import ch.klara.pos.data.customer.disk.CustomerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryInjector_Factory implements Factory<CustomerRepositoryInjector> {
  /**
   * The providers are stored unresolved. Building the factory fetches no dependency; values are
   * requested only when get() runs.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<CustomerAPI> customerCloudProvider;

  private final Provider<CustomerPreferences> customerPreferencesProvider;

  private final Provider<DataMapper> dataMapperProvider;

  public CustomerRepositoryInjector_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<CustomerAPI> customerCloudProvider,
      Provider<CustomerPreferences> customerPreferencesProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.customerCloudProvider = customerCloudProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public CustomerRepositoryInjector get() {
    // The providers are queried in constructor-parameter order. If one of them throws, the later
    // ones are not queried and no instance is built.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        customerDaoProvider.get(),
        customerCloudProvider.get(),
        customerPreferencesProvider.get(),
        dataMapperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor. Each call returns a new factory wrapping
   * the given providers, with no sharing between calls.
   */
  public static CustomerRepositoryInjector_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<CustomerAPI> customerCloudProvider,
      Provider<CustomerPreferences> customerPreferencesProvider,
      Provider<DataMapper> dataMapperProvider) {
    return new CustomerRepositoryInjector_Factory(
        authenticationConfigProvider,
        authenticatePreferencesProvider,
        customerDaoProvider,
        customerCloudProvider,
        customerPreferencesProvider,
        dataMapperProvider);
  }

  /**
   * Builds the object directly from values that are already resolved, bypassing the providers
   * entirely. This suits callers that already hold all six dependencies. The arguments are
   * forwarded unchanged, so nulls are stored as given.
   */
  public static CustomerRepositoryInjector newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, CustomerDao customerDao,
      CustomerAPI customerCloud, CustomerPreferences customerPreferences, DataMapper dataMapper) {
    return new CustomerRepositoryInjector(
        authenticationConfig,
        authenticatePreferences,
        customerDao,
        customerCloud,
        customerPreferences,
        dataMapper);
  }
}
