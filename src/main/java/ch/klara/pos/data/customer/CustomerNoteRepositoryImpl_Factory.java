/*
 * Dagger factory for CustomerNoteRepositoryImpl. Each get call takes a helper from the provider
 * and builds a new repository around it.
 */
package ch.klara.pos.data.customer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerNoteRepositoryImpl_Factory implements Factory<CustomerNoteRepositoryImpl> {
  private final Provider<CustomerNoteRepositoryHelper> helperProvider;

  public CustomerNoteRepositoryImpl_Factory(Provider<CustomerNoteRepositoryHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CustomerNoteRepositoryImpl get() {
    return newInstance(helperProvider.get());
  }

  public static CustomerNoteRepositoryImpl_Factory create(
      Provider<CustomerNoteRepositoryHelper> helperProvider) {
    return new CustomerNoteRepositoryImpl_Factory(helperProvider);
  }

  /**
   * Takes the helper as Object and casts it, so passing anything other than a
   * CustomerNoteRepositoryHelper fails with ClassCastException at the call.
   */
  public static CustomerNoteRepositoryImpl newInstance(Object helper) {
    return new CustomerNoteRepositoryImpl((CustomerNoteRepositoryHelper) helper);
  }
}
