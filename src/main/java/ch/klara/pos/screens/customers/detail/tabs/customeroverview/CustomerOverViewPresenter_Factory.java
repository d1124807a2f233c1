/*
 * Builds a CustomerOverViewPresenter for Dagger from one Provider per dependency. Providers are
 * only stored when the factory is made, and each get() call resolves them all at that point. Ten
 * of the values go to the presenter constructor, and the logger is set afterwards through
 * BasePresenter_MembersInjector. As a result, the presenter constructor cannot use the logger,
 * because it is still unset while the constructor runs. The static create and newInstance methods
 * are the entry points for building the factory and for building a presenter without providers.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.CreateCustomerNote;
import ch.klara.pos.domain.interactor.customer.DeleteCustomerNote;
import ch.klara.pos.domain.interactor.customer.FetchCustomerNotes;
import ch.klara.pos.domain.interactor.customer.FreshCustomer;
import ch.klara.pos.domain.interactor.customer.GetCustomerNotes;
import ch.klara.pos.domain.interactor.customer.GetLocationAddress;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;
import ch.klara.pos.domain.interactor.customer.UpdateCustomerNote;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds eleven providers: ten match the presenter constructor parameters in order, and the
 * eleventh supplies the field-injected logger.
 */
public final class CustomerOverViewPresenter_Factory implements Factory<CustomerOverViewPresenter> {
  private final Provider<GetLocationAddress> getLocationAddressProvider;

  private final Provider<GetCustomerNotes> getCustomerNotesProvider;

  private final Provider<FetchCustomerNotes> fetchCustomerNotesProvider;

  private final Provider<CreateCustomerNote> createCustomerNoteProvider;

  private final Provider<UpdateCustomerNote> updateCustomerNoteProvider;

  private final Provider<DeleteCustomerNote> deleteCustomerNoteProvider;

  private final Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider;

  private final Provider<FreshCustomer> freshCustomerProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  /**
   * Not passed to the constructor; only read in get(), after the instance exists, to fill the base
   * class logger field.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Only stores the providers; none is queried here, so dependencies are resolved lazily on each
   * get().
   */
  public CustomerOverViewPresenter_Factory(
      Provider<GetLocationAddress> getLocationAddressProvider,
      Provider<GetCustomerNotes> getCustomerNotesProvider,
      Provider<FetchCustomerNotes> fetchCustomerNotesProvider,
      Provider<CreateCustomerNote> createCustomerNoteProvider,
      Provider<UpdateCustomerNote> updateCustomerNoteProvider,
      Provider<DeleteCustomerNote> deleteCustomerNoteProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<FreshCustomer> freshCustomerProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getLocationAddressProvider = getLocationAddressProvider;
    this.getCustomerNotesProvider = getCustomerNotesProvider;
    this.fetchCustomerNotesProvider = fetchCustomerNotesProvider;
    this.createCustomerNoteProvider = createCustomerNoteProvider;
    this.updateCustomerNoteProvider = updateCustomerNoteProvider;
    this.deleteCustomerNoteProvider = deleteCustomerNoteProvider;
    this.syncAllCustomerNotesProvider = syncAllCustomerNotesProvider;
    this.freshCustomerProvider = freshCustomerProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CustomerOverViewPresenter get() {
    // Each Provider.get() runs in argument order on every call; whether a call yields a fresh or
    // shared object depends on how that provider is scoped.
    CustomerOverViewPresenter instance = newInstance(getLocationAddressProvider.get(), getCustomerNotesProvider.get(), fetchCustomerNotesProvider.get(), createCustomerNoteProvider.get(), updateCustomerNoteProvider.get(), deleteCustomerNoteProvider.get(), syncAllCustomerNotesProvider.get(), freshCustomerProvider.get(), customerModeManagerProvider.get(), nearbyApiProvider.get());
    // Field injection must follow construction because it writes into the finished instance;
    // moving it earlier would have no instance to write to.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor, so callers can obtain the factory without calling new.
   */
  public static CustomerOverViewPresenter_Factory create(
      Provider<GetLocationAddress> getLocationAddressProvider,
      Provider<GetCustomerNotes> getCustomerNotesProvider,
      Provider<FetchCustomerNotes> fetchCustomerNotesProvider,
      Provider<CreateCustomerNote> createCustomerNoteProvider,
      Provider<UpdateCustomerNote> updateCustomerNoteProvider,
      Provider<DeleteCustomerNote> deleteCustomerNoteProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<FreshCustomer> freshCustomerProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<NearbyApi> nearbyApiProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerOverViewPresenter_Factory(getLocationAddressProvider, getCustomerNotesProvider, fetchCustomerNotesProvider, createCustomerNoteProvider, updateCustomerNoteProvider, deleteCustomerNoteProvider, syncAllCustomerNotesProvider, freshCustomerProvider, customerModeManagerProvider, nearbyApiProvider, loggerUtilsProvider);
  }

  /**
   * Constructs the presenter with its ten constructor dependencies only; a caller using this
   * directly must set the logger itself, as get() does.
   */
  public static CustomerOverViewPresenter newInstance(GetLocationAddress getLocationAddress,
      GetCustomerNotes getCustomerNotes, FetchCustomerNotes fetchCustomerNotes,
      CreateCustomerNote createCustomerNote, UpdateCustomerNote updateCustomerNote,
      DeleteCustomerNote deleteCustomerNote, SyncAllCustomerNotes syncAllCustomerNotes,
      FreshCustomer freshCustomer, CustomerModeManager customerModeManager, NearbyApi nearbyApi) {
    return new CustomerOverViewPresenter(getLocationAddress, getCustomerNotes, fetchCustomerNotes, createCustomerNote, updateCustomerNote, deleteCustomerNote, syncAllCustomerNotes, freshCustomer, customerModeManager, nearbyApi);
  }
}
