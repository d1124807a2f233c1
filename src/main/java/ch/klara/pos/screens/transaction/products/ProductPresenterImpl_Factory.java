/*
 * Builds ProductPresenterImpl for Dagger: six providers feed the constructor, and the seventh
 * supplies the logger, which is set on the new instance afterwards through
 * BasePresenter_MembersInjector. Each get call asks every provider again and returns a new
 * presenter, so this factory keeps no instance itself. The static create and newInstance methods
 * offer the same construction without an existing factory.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.SyncArticleList;
import ch.klara.pos.domain.interactor.article.SortProduct;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenterImpl_Factory implements Factory<ProductPresenterImpl> {
  private final Provider<PrioritizedGetProducts> getProductsProvider;

  private final Provider<SortProduct> sortProductsProvider;

  private final Provider<SyncArticleList> syncProductsProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  private final Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider;

  private final Provider<LoadAppointment> loadAppointmentProvider;

  /**
   * The logger provider is not passed to the constructor; it is used only for field injection
   * after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ProductPresenterImpl_Factory(
      Provider<PrioritizedGetProducts> getProductsProvider,
      Provider<SortProduct> sortProductsProvider,
      Provider<SyncArticleList> syncProductsProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<LoadAppointment> loadAppointmentProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getProductsProvider = getProductsProvider;
    this.sortProductsProvider = sortProductsProvider;
    this.syncProductsProvider = syncProductsProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.loadCustomerByServerIdProvider = loadCustomerByServerIdProvider;
    this.loadAppointmentProvider = loadAppointmentProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ProductPresenterImpl get() {
    ProductPresenterImpl instance =
        newInstance(
            getProductsProvider.get(),
            sortProductsProvider.get(),
            syncProductsProvider.get(),
            customerModeManagerProvider.get(),
            loadCustomerByServerIdProvider.get(),
            loadAppointmentProvider.get());
    // The logger is injected only after the constructor returns, so it is not available inside the
    // constructor.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ProductPresenterImpl_Factory create(
      Provider<PrioritizedGetProducts> getProductsProvider,
      Provider<SortProduct> sortProductsProvider,
      Provider<SyncArticleList> syncProductsProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<LoadAppointment> loadAppointmentProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    // Only stores the providers; nothing is created until get is called.
    return new ProductPresenterImpl_Factory(
        getProductsProvider,
        sortProductsProvider,
        syncProductsProvider,
        customerModeManagerProvider,
        loadCustomerByServerIdProvider,
        loadAppointmentProvider,
        loggerUtilsProvider);
  }

  /**
   * Builds the presenter without the logger, so a caller using this method directly must inject
   * the logger itself.
   */
  public static ProductPresenterImpl newInstance(
      PrioritizedGetProducts getProducts,
      SortProduct sortProducts,
      SyncArticleList syncProducts,
      CustomerModeManager customerModeManager,
      LoadCustomerByServerId loadCustomerByServerId,
      LoadAppointment loadAppointment) {
    return new ProductPresenterImpl(
        getProducts, sortProducts, syncProducts, customerModeManager, loadCustomerByServerId,
        loadAppointment);
  }
}
