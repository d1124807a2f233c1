/*
 * Dagger Factory that builds a CustomerNoteRepositoryInjector from seven Providers, one per
 * constructor argument. create() only wraps the providers. get() asks every provider for a value
 * on each call and passes them to newInstance(), which calls the package-private constructor. The
 * factory caches nothing, so whether get() returns a shared or a fresh injector depends on how the
 * providers and the surrounding component are scoped.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNoteRepositoryInjector_Factory implements Factory<CustomerNoteRepositoryInjector> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CustomerNoteApi> customerNoteApiProvider;

  private final Provider<CustomerNoteDao> customerNoteDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<CustomerNoteMapper> dataMapperProvider;

  private final Provider<CustomerNotePreferences> customerNotePreferencesProvider;

  /**
   * Provider order here must match the constructor order, because get() passes the values
   * positionally.
   */
  public CustomerNoteRepositoryInjector_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CustomerNoteApi> customerNoteApiProvider,
      Provider<CustomerNoteDao> customerNoteDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<CustomerNoteMapper> dataMapperProvider,
      Provider<CustomerNotePreferences> customerNotePreferencesProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.customerNoteApiProvider = customerNoteApiProvider;
    this.customerNoteDaoProvider = customerNoteDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.customerNotePreferencesProvider = customerNotePreferencesProvider;
  }

  @Override
  public CustomerNoteRepositoryInjector get() {
    // Calls every provider's get() once per call, in constructor order, so any provider that
    // creates objects is invoked again on each call.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), customerNoteApiProvider.get(), customerNoteDaoProvider.get(), customerDaoProvider.get(), dataMapperProvider.get(), customerNotePreferencesProvider.get());
  }

  public static CustomerNoteRepositoryInjector_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CustomerNoteApi> customerNoteApiProvider,
      Provider<CustomerNoteDao> customerNoteDaoProvider,
      Provider<CustomerDao> customerDaoProvider, Provider<CustomerNoteMapper> dataMapperProvider,
      Provider<CustomerNotePreferences> customerNotePreferencesProvider) {
    return new CustomerNoteRepositoryInjector_Factory(authenticationConfigProvider, authenticatePreferencesProvider, customerNoteApiProvider, customerNoteDaoProvider, customerDaoProvider, dataMapperProvider, customerNotePreferencesProvider);
  }

  /**
   * The last parameter is typed Object and cast to CustomerNotePreferences. Passing any other type
   * compiles, but throws ClassCastException here at runtime.
   */
  public static CustomerNoteRepositoryInjector newInstance(
      AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, CustomerNoteApi customerNoteApi,
      CustomerNoteDao customerNoteDao, CustomerDao customerDao, CustomerNoteMapper dataMapper,
      Object customerNotePreferences) {
    return new CustomerNoteRepositoryInjector(authenticationConfig, authenticatePreferences, customerNoteApi, customerNoteDao, customerDao, dataMapper, (CustomerNotePreferences) customerNotePreferences);
  }
}
