/*
 * Builds a CustomerListPresenterImpl for Dagger. The constructor only stores eight providers. Each
 * get() call resolves seven of them in the presenter's constructor order and builds the presenter
 * through newInstance. It then resolves the eighth, the logger, and sets it through
 * BasePresenter_MembersInjector before handing the instance out. Each get() therefore returns a
 * newly constructed presenter. Whether its collaborators are new as well depends on how each
 * provider is scoped. The static create and newInstance methods are the entry points used in place
 * of the constructors.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.DeleteLocalCustomerById;
import ch.klara.pos.domain.interactor.customer.DeleteLocalNotesByCustomerId;
import ch.klara.pos.domain.interactor.customer.GetCustomerIdsWithUnsyncedNotes;
import ch.klara.pos.domain.interactor.customer.GetDeletedCustomerIds;
import ch.klara.pos.domain.interactor.customer.GetListCustomer;
import ch.klara.pos.domain.interactor.customer.SearchCustomer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerListPresenterImpl_Factory implements Factory<CustomerListPresenterImpl> {
  /**
   * Each of the first seven providers feeds one constructor parameter of
   * CustomerListPresenterImpl.
   */
  private final Provider<GetListCustomer> getListCustomerProvider;

  private final Provider<SearchCustomer> searchCustomerProvider;

  private final Provider<GetCustomerIdsWithUnsyncedNotes> getCustomerIdsWithUnsyncedNotesProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  private final Provider<DeleteLocalCustomerById> deleteLocalCustomerByIdProvider;

  private final Provider<DeleteLocalNotesByCustomerId> deleteLocalNotesByCustomerIdProvider;

  private final Provider<GetDeletedCustomerIds> getDeletedCustomerIdsProvider;

  /**
   * Not a constructor argument: the logger is set on the finished instance, so the presenter's
   * constructor cannot use it.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerListPresenterImpl_Factory(
      Provider<GetListCustomer> getListCustomerProvider,
      Provider<SearchCustomer> searchCustomerProvider,
      Provider<GetCustomerIdsWithUnsyncedNotes> getCustomerIdsWithUnsyncedNotesProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<DeleteLocalCustomerById> deleteLocalCustomerByIdProvider,
      Provider<DeleteLocalNotesByCustomerId> deleteLocalNotesByCustomerIdProvider,
      Provider<GetDeletedCustomerIds> getDeletedCustomerIdsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    // Only stores the providers and calls none of them. Dependencies are resolved lazily, once per
    // get() call.
    this.getListCustomerProvider = getListCustomerProvider;
    this.searchCustomerProvider = searchCustomerProvider;
    this.getCustomerIdsWithUnsyncedNotesProvider = getCustomerIdsWithUnsyncedNotesProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.deleteLocalCustomerByIdProvider = deleteLocalCustomerByIdProvider;
    this.deleteLocalNotesByCustomerIdProvider = deleteLocalNotesByCustomerIdProvider;
    this.getDeletedCustomerIdsProvider = getDeletedCustomerIdsProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CustomerListPresenterImpl get() {
    // Arguments must follow the presenter constructor's parameter order. Every parameter has a
    // distinct type, so a wrong order fails to compile.
    CustomerListPresenterImpl instance =
        newInstance(
            getListCustomerProvider.get(),
            searchCustomerProvider.get(),
            getCustomerIdsWithUnsyncedNotesProvider.get(),
            customerModeManagerProvider.get(),
            deleteLocalCustomerByIdProvider.get(),
            deleteLocalNotesByCustomerIdProvider.get(),
            getDeletedCustomerIdsProvider.get());
    // Runs after construction. A presenter built by newInstance alone has no logger until this
    // call, or until a members injector, sets it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It wraps the same eight providers without resolving any
   * of them.
   */
  public static CustomerListPresenterImpl_Factory create(
      Provider<GetListCustomer> getListCustomerProvider,
      Provider<SearchCustomer> searchCustomerProvider,
      Provider<GetCustomerIdsWithUnsyncedNotes> getCustomerIdsWithUnsyncedNotesProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<DeleteLocalCustomerById> deleteLocalCustomerByIdProvider,
      Provider<DeleteLocalNotesByCustomerId> deleteLocalNotesByCustomerIdProvider,
      Provider<GetDeletedCustomerIds> getDeletedCustomerIdsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerListPresenterImpl_Factory(
        getListCustomerProvider,
        searchCustomerProvider,
        getCustomerIdsWithUnsyncedNotesProvider,
        customerModeManagerProvider,
        deleteLocalCustomerByIdProvider,
        deleteLocalNotesByCustomerIdProvider,
        getDeletedCustomerIdsProvider,
        loggerUtilsProvider);
  }

  /**
   * Builds the presenter from ready-made dependencies and skips logger injection. A caller that
   * uses this directly must set the logger itself.
   */
  public static CustomerListPresenterImpl newInstance(GetListCustomer getListCustomer,
      SearchCustomer searchCustomer,
      GetCustomerIdsWithUnsyncedNotes getCustomerIdsWithUnsyncedNotes,
      CustomerModeManager customerModeManager,
      DeleteLocalCustomerById deleteLocalCustomerById,
      DeleteLocalNotesByCustomerId deleteLocalNotesByCustomerId,
      GetDeletedCustomerIds getDeletedCustomerIds) {
    return new CustomerListPresenterImpl(getListCustomer, searchCustomer,
        getCustomerIdsWithUnsyncedNotes, customerModeManager, deleteLocalCustomerById,
        deleteLocalNotesByCustomerId, getDeletedCustomerIds);
  }
}
