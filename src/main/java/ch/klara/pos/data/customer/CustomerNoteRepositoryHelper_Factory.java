/*
 * Dagger factory for CustomerNoteRepositoryHelper. Each get call asks the provider for a
 * CustomerNoteRepositoryInjector and builds a new helper from it, and the helper constructor pulls
 * every dependency out of that injector.
 */
package ch.klara.pos.data.customer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNoteRepositoryHelper_Factory implements Factory<CustomerNoteRepositoryHelper> {
  private final Provider<CustomerNoteRepositoryInjector> injectorProvider;

  public CustomerNoteRepositoryHelper_Factory(
      Provider<CustomerNoteRepositoryInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CustomerNoteRepositoryHelper get() {
    return newInstance(injectorProvider.get());
  }

  public static CustomerNoteRepositoryHelper_Factory create(
      Provider<CustomerNoteRepositoryInjector> injectorProvider) {
    return new CustomerNoteRepositoryHelper_Factory(injectorProvider);
  }

  /**
   * Builds a helper directly from an injector when no provider is involved.
   */
  public static CustomerNoteRepositoryHelper newInstance(CustomerNoteRepositoryInjector injector) {
    return new CustomerNoteRepositoryHelper(injector);
  }
}
