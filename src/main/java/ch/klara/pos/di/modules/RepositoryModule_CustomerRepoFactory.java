/*
 * Builds a CustomerRepository on request. get obtains a CustomerRepositoryImpl from implProvider,
 * gives it to RepositoryModule.customerRepo and returns whatever that method yields, rejecting
 * null with an exception.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.customer.CustomerRepositoryImpl;
import ch.klara.pos.domain.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CustomerRepoFactory implements Factory<CustomerRepository> {
  private final RepositoryModule module;

  /**
   * No caching here: two get calls make two requests to this provider and two module calls.
   */
  private final Provider<CustomerRepositoryImpl> implProvider;

  public RepositoryModule_CustomerRepoFactory(RepositoryModule module, Provider<CustomerRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CustomerRepository get() {
    return customerRepo(module, implProvider.get());
  }

  /**
   * Does the same as the public constructor; every call returns a separate factory that shares the
   * given module instance.
   */
  public static RepositoryModule_CustomerRepoFactory create(RepositoryModule module, Provider<CustomerRepositoryImpl> implProvider) {
    return new RepositoryModule_CustomerRepoFactory(module, implProvider);
  }

  /**
   * Also usable without a factory instance; throws NullPointerException if customerRepo returns
   * null.
   */
  public static CustomerRepository customerRepo(RepositoryModule instance, CustomerRepositoryImpl customerRepo) {
    return Preconditions.checkNotNull(instance.customerRepo(customerRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
