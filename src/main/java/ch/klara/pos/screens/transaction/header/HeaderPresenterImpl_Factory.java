/*
 * Builds HeaderPresenterImpl for Dagger in two steps: eight dependencies go through the
 * constructor, and the logger is set afterwards through BasePresenter_MembersInjector. Each
 * dependency is held as a Provider and read only inside get(), so the construction order stays the
 * same wherever the factory is used. The static create and newInstance helpers let generated
 * component code build the factory or the bare presenter without calling the constructor directly.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.LoadTemporaryTransaction;
import ch.klara.pos.domain.interactor.PrioritizedGetFilter;
import ch.klara.pos.domain.interactor.category.apointment.GetResource;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.nearbyapi.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderPresenterImpl_Factory implements Factory<HeaderPresenterImpl> {
  /**
   * One provider per dependency of the presenter, kept for the factory's lifetime and read again
   * on every get() call; whether those reads return shared or fresh objects depends on how each
   * provider is scoped.
   */
  private final Provider<PrioritizedGetFilter> getFilterProvider;

  private final Provider<GetResource> getResourceProvider;

  private final Provider<LoadTemporaryTransaction> loadTemporaryTransactionProvider;

  private final Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider;

  private final Provider<SyncCreateCustomer> syncCreateCustomerProvider;

  private final Provider<SyncEditCustomer> syncEditCustomerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory never triggers
   * creation of any dependency.
   */
  public HeaderPresenterImpl_Factory(Provider<PrioritizedGetFilter> getFilterProvider, Provider<GetResource> getResourceProvider, Provider<LoadTemporaryTransaction> loadTemporaryTransactionProvider, Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider, Provider<SyncCreateCustomer> syncCreateCustomerProvider, Provider<SyncEditCustomer> syncEditCustomerProvider, Provider<AccountManager> accountManagerProvider, Provider<NearbyApi> nearbyApiProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getFilterProvider = getFilterProvider;
    this.getResourceProvider = getResourceProvider;
    this.loadTemporaryTransactionProvider = loadTemporaryTransactionProvider;
    this.loadCustomerByServerIdProvider = loadCustomerByServerIdProvider;
    this.syncCreateCustomerProvider = syncCreateCustomerProvider;
    this.syncEditCustomerProvider = syncEditCustomerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.nearbyApiProvider = nearbyApiProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public HeaderPresenterImpl get() {
    // The argument order must match HeaderPresenterImpl's constructor exactly, because newInstance
    // forwards the values positionally.
    HeaderPresenterImpl instance = newInstance(getFilterProvider.get(), getResourceProvider.get(), loadTemporaryTransactionProvider.get(), loadCustomerByServerIdProvider.get(), syncCreateCustomerProvider.get(), syncEditCustomerProvider.get(), accountManagerProvider.get(), nearbyApiProvider.get());
    // The logger is set only after construction, so the presenter's constructor cannot use it yet;
    // every later method can.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static HeaderPresenterImpl_Factory create(Provider<PrioritizedGetFilter> getFilterProvider, Provider<GetResource> getResourceProvider, Provider<LoadTemporaryTransaction> loadTemporaryTransactionProvider, Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider, Provider<SyncCreateCustomer> syncCreateCustomerProvider, Provider<SyncEditCustomer> syncEditCustomerProvider, Provider<AccountManager> accountManagerProvider, Provider<NearbyApi> nearbyApiProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new HeaderPresenterImpl_Factory(getFilterProvider, getResourceProvider, loadTemporaryTransactionProvider, loadCustomerByServerIdProvider, syncCreateCustomerProvider, syncEditCustomerProvider, accountManagerProvider, nearbyApiProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and skips the logger injection, so
   * a caller using this directly must set the logger itself.
   */
  public static HeaderPresenterImpl newInstance(PrioritizedGetFilter getFilter, GetResource getResource, LoadTemporaryTransaction loadTemporaryTransaction, LoadCustomerByServerId loadCustomerByServerId, SyncCreateCustomer syncCreateCustomer, SyncEditCustomer syncEditCustomer, AccountManager accountManager, NearbyApi nearbyApi) {
    return new HeaderPresenterImpl(getFilter, getResource, loadTemporaryTransaction, loadCustomerByServerId, syncCreateCustomer, syncEditCustomer, accountManager, nearbyApi);
  }
}
