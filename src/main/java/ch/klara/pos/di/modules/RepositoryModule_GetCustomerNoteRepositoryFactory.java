/*
 * Provides a CustomerNoteRepository: get obtains a CustomerNoteRepositoryImpl from implProvider
 * and hands it to RepositoryModule.getCustomerNoteRepository, then returns that method's non-null
 * result. Construction only records the module and provider and triggers neither.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.customer.CustomerNoteRepositoryImpl;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetCustomerNoteRepositoryFactory implements Factory<CustomerNoteRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get, so whether the CustomerNoteRepositoryImpl is shared depends on how this
   * provider is scoped.
   */
  private final Provider<CustomerNoteRepositoryImpl> implProvider;

  public RepositoryModule_GetCustomerNoteRepositoryFactory(RepositoryModule module, Provider<CustomerNoteRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CustomerNoteRepository get() {
    // The impl is resolved before the module method runs, so an error while creating it stops get
    // before the module is reached.
    return getCustomerNoteRepository(module, implProvider.get());
  }

  public static RepositoryModule_GetCustomerNoteRepositoryFactory create(RepositoryModule module, Provider<CustomerNoteRepositoryImpl> implProvider) {
    return new RepositoryModule_GetCustomerNoteRepositoryFactory(module, implProvider);
  }

  /**
   * A null from getCustomerNoteRepository raises NullPointerException rather than being passed on.
   */
  public static CustomerNoteRepository getCustomerNoteRepository(RepositoryModule instance, CustomerNoteRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.getCustomerNoteRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
