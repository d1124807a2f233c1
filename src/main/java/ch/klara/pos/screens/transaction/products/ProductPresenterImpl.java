/*
 * Loads either articles or appointments for the products screen, depending on the type set by
 * setCurrentType, and turns a selected product or appointment into a cart item. One ReentrantLock
 * serves as a shared busy flag: getProducts takes it and FindProductObservable releases it, while
 * onEnterEditMode takes it and stopEditMode, updateSortOrder or SortProductObservable releases it.
 * Each load method returns at once unless the current type matches, so setCurrentType must come
 * first; a null type matches neither method.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.SyncArticleList;
import ch.klara.pos.domain.interactor.article.SortProduct;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.interactor.category.apointment.GetAppointmentParam;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.interactor.category.product.GetProductParam;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SortArticleParam;
import ch.klara.pos.domain.model.SortResult;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class ProductPresenterImpl extends BasePresenter<ProductsContract.ProductsView>
    implements ProductsContract.ProductsPresenter {

  private final PrioritizedGetProducts getProducts;

  private final SortProduct sortProducts;

  private final SyncArticleList syncProducts;

  private final CustomerModeManager customerModeManager;

  private final LoadCustomerByServerId loadCustomerByServerId;

  private final LoadAppointment loadAppointment;

  private SearchInputRule searchInputRule;
  private ProductsFragment.ProductType currentType;
  /**
   * Holds the last loaded appointments; each load replaces it entirely.
   */
  private List<AppointmentViewModel> appointments;
  private ReentrantLock locker;

  @Inject
  ProductPresenterImpl(PrioritizedGetProducts getProducts, SortProduct sortProducts,
      SyncArticleList syncProducts, CustomerModeManager customerModeManager,
      LoadCustomerByServerId loadCustomerByServerId, LoadAppointment loadAppointment) {
    super(getProducts, sortProducts, syncProducts, loadAppointment);
    this.getProducts = getProducts;
    this.sortProducts = sortProducts;
    this.syncProducts = syncProducts;
    this.searchInputRule = new SearchInputRule();
    this.customerModeManager = customerModeManager;
    this.loadCustomerByServerId = loadCustomerByServerId;
    this.loadAppointment = loadAppointment;
    locker = new ReentrantLock();
  }

  @Override
  public void getProducts(String searchKey, String[] filterIds, String categoryId, String priceCategory) {
    // The list is cleared and the loading state is shown before the lock check, so while edit mode
    // or another load holds the lock, no new query starts.
    if (currentType != ProductsFragment.ProductType.ARTICLE) {
      return;
    }
    getView().renderProducts(new ArrayList<>());
    getView().showLoading();
    if (!locker.isLocked()) {
      locker.lock();
      String validSearchKey = searchKey;
      // A search key that the rule rejects is sent as an empty string.
      if (!searchInputRule.accept(searchKey)) {
        validSearchKey = "";
      }
      getView().hideNoData();

      GetProductParam param = new GetProductParam();
      param.setSearchKey(validSearchKey);
      param.setFilterIds(filterIds);
      param.setCategoryId(categoryId);
      param.setPriceCategory(priceCategory);

      // FindProductObservable releases the lock when the result or error arrives.
      UseCaseExecutor.execute(getProducts, param, new FindProductObservable());
    }
  }

  @Override
  public void getAppointment(String searchKey, Long[] resourceIds) {
    if (currentType != ProductsFragment.ProductType.APPOINTMENT) {
      return;
    }
    String validSearchKey = searchKey;
    if (!searchInputRule.accept(searchKey)) {
      validSearchKey = "";
    }

    GetAppointmentParam param = new GetAppointmentParam();
    param.setResource(resourceIds);
    param.setSearchKey(validSearchKey);
    UseCaseExecutor
        .execute(loadAppointment, param, appointmentCdos -> {
          this.appointments = ViewModelMapper.INSTANCE.toAppointments(appointmentCdos);
          renderAppointmentUi();
        });
  }

  @Override
  public void setCurrentType(ProductsFragment.ProductType currentType) {
    this.currentType = currentType;
  }

  private void renderAppointmentUi() {
    if (appointments == null || appointments.isEmpty()) {
      getView().showNoData();
    } else {
      getView().hideNoData();
      // Passes a copy, so the view never holds this presenter's list.
      getView().renderAppointment(new ArrayList<>(appointments));
    }
  }

  @Override
  public void onSelectProduct(Product product) {
    // Products excluded from VAT are refused with a message instead of going to the cart.
    if (product.isExcludeVat()) {
      getView().disallowAddExclVat();
    } else {
      getView().sendItemToCart(product);
    }
  }

  @Override
  public void onSelectAppointment(AppointmentViewModel appointmentViewModel) {
    if (appointmentViewModel.getCustomerId() == null) {
      addAppointmentToCart(appointmentViewModel);
      return;
    }
    // Before adding the appointment, the appointment's customer becomes the selected customer when
    // it differs from the current one. A failed lookup still adds the appointment, just without
    // changing the customer.
    UseCaseExecutor.execute(loadCustomerByServerId, appointmentViewModel.getCustomerId(),
        customer -> {
          Customer customerInMode = customerModeManager.getSelectedCustomerByMode();
          if (customer != null && !customer.equals(customerInMode)) {
            customerModeManager.setSelectedCustomer(customer);
          }
          addAppointmentToCart(appointmentViewModel);
        },
        throwable -> addAppointmentToCart(appointmentViewModel));

  }

  private void addAppointmentToCart(AppointmentViewModel appointmentViewModel) {
    // The cart item carries only the appointment id and the type "APPOINTMENT".
    Product product = new Product();
    product.setAppointmentId(appointmentViewModel.getId());
    product.setArticleType("APPOINTMENT");
    getView().addAppointmentToCart(product);
  }

  @Override
  public boolean onEnterEditMode(boolean isConnected, boolean isMessageShown, boolean isInSortMode) {
    // Returns false only when edit mode is refused silently (locked or sorting); true means a start
    // or a message was shown.
    if (!locker.isLocked() && !isInSortMode) {
      // When offline or when a message is already shown, the lock is not taken and edit mode does
      // not start.
      if (isConnected && !isMessageShown) {
        locker.lock();
        getView().startEditMode();
      } else {
        getView().showLockedEditModeMessage();
      }
      return true;
    }
    return false;
  }

  @Override
  public void stopEditMode() {
    unlock();
  }

  private void unlock() {
    if (locker.isLocked()) {
      locker.unlock();
    }
  }

  @Override
  public void updateSortOrder(int minOrder, int maxOrder, long categoryId, List products) {
    if (minOrder == Integer.MAX_VALUE || maxOrder == Integer.MIN_VALUE) {
      unlock();
      getView().updateOrderEmpty();
      return;
    }
    List<SortArticleParam> sortArticleParams = new ArrayList<>();
    int order = minOrder + 1;
    // subList excludes its end index, so the + 1 keeps the product at maxOrder.
    List<Product> list = products.subList(minOrder, maxOrder + 1);
    for (Product product : list) {
      SortArticleParam param = SortArticleParam
          .builder()
          .categoryId(categoryId)
          .version(product.getVersion())
          .articleId(product.getArticleId())
          .order(order)
          .build();
      sortArticleParams.add(param);
      order++;
    }
    // The lock stays held until SortProductObservable handles the result.
    UseCaseExecutor.execute(sortProducts, sortArticleParams, new SortProductObservable());
  }

  private class FindProductObservable extends OutputObserver<List<Product>> {

    @Override
    public void onNext(List<Product> products) {
      getView().hideLoading();
      if (products.isEmpty()) {
        getView().showNoData();
      } else {
        List<ProductViewModel> productViewModels = ViewModelMapper.INSTANCE.toProductViewModels(products);
        getView().renderProducts(productViewModels);
      }
      unlock();
    }

    @Override
    public void onError(Throwable throwable) {
      // This exception returns early, without hiding the loading state or releasing the lock.
      if (throwable instanceof UnfinishedFirstArticleSyncException) return;
      getView().hideLoading();
      getView().showNoData();
      unlock();
    }
  }

  private class SortProductObservable extends OutputObserver<SortResult> {

    @Override
    public void onNext(SortResult output) {
      super.onNext(output);
      if (SortResult.SUCCESS == output) {
        getView().updateOrderSuccess();
        // On success the articles are synced again; the lock is released and the list reloaded
        // only after the sync finishes. The cast requires the view to be a ProductsFragment.
        UseCaseExecutor.execute(syncProducts, aVoid -> {
          unlock();
          ((ProductsFragment) getView())
              .reloadProducts();
        });
      } else if (SortResult.CONFLICT == output) {
        getView().updateOrderConflict();
        unlock();
      } else {
        getView().updateOrderFailed();
        unlock();
      }
    }

    @Override
    public void onError(Throwable throwable) {
      super.onError(throwable);
      getView().updateOrderFailed();
      unlock();
    }
  }

}
