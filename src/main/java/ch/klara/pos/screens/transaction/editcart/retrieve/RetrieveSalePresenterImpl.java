/*
 * Loads parked sales, filters them for the search box, retrieves a chosen sale and then loads its
 * customer into the AccountManager. Each operation runs a use case through UseCaseExecutor and
 * reports back through getView(): empty results go to showViewNoData, others go to render or
 * showQueryResult, and retrieve outcomes go to retrieveSuccess or retrieveFailed. reloadCustomer
 * is meant to follow a successful retrieve, as the fragment calls it from retrieveSuccess.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.LoadCartDetail;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByUuid;
import ch.klara.pos.domain.interactor.parkandretrieve.LoadParkSales;
import ch.klara.pos.domain.interactor.parkandretrieve.RetrieveParkSale;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class RetrieveSalePresenterImpl extends BasePresenter<RetrieveSaleContract.IView> implements RetrieveSaleContract.IPresenter {
  private final LoadParkSales loadParkSales;
  private final RetrieveParkSale retrieveParkSale;
  private final LoadCustomerByServerId loadCustomerByServerId;
  private final LoadCustomerByUuid loadCustomerByUuid;
  private final AccountManager accountManager;

  /**
   * RetrieveSalePresenterImpl's constructor.
   */
  @Inject public RetrieveSalePresenterImpl(LoadParkSales loadParkSales,
                                           RetrieveParkSale retrieveParkSale,
                                           LoadCartDetail loadCartDetail,
                                           LoadCustomerByServerId loadCustomerByServerId,
                                           LoadCustomerByUuid loadCustomerByUuid,
                                           AccountManager accountManager) {
    // Only the park-sale load and retrieve use cases are handed to BasePresenter.
    super(loadParkSales, retrieveParkSale);
    this.loadParkSales = loadParkSales;
    this.retrieveParkSale = retrieveParkSale;
    this.loadCustomerByServerId = loadCustomerByServerId;
    this.loadCustomerByUuid = loadCustomerByUuid;
    this.accountManager = accountManager;
  }

  @Override
  public void loadParkSales() {
    UseCaseExecutor.execute(loadParkSales, result -> {
      // An empty load shows the no-data message instead of an empty list.
      if (result.isEmpty()) {
        getView().showViewNoData();
      } else {
        getView().render(result);
      }
    });
  }

  @Override
  public void filterData(String content, List<ParkSaleModel> data) {
    // An empty query shows the whole list again, or the no-data message if nothing is loaded.
    if (content.isEmpty()) {
      if (data.isEmpty()) {
        getView().showViewNoData();
      } else {
        getView().showQueryResult(data);
      }
    } else {
      // Case-insensitive substring match on the note, the gross total as a plain number, the date
      // as "dd.MM.yyyy HH:mm" and the day-of-week name. A total of 15.50 becomes "15.50", so the
      // query "5.5" matches it.
      List<ParkSaleModel> results = data.stream()
          .filter(model -> {
            String note = model.getNote().toLowerCase();
            String total = model.getCart().getTotalGross().toPlainString().toLowerCase();
            String date = getDateLowerCase(model.getDate());
            String dayOfWeek = getDayOfWeekLowerCase(model.getDate());
            String query = content.toLowerCase();
            return dayOfWeek.contains(query) || note.contains(query) || date.contains(query) || total.contains(query);
          }).collect(Collectors.toList());
      if (results.isEmpty()) {
        getView().showViewNoData();
      } else {
        getView().showQueryResult(results);
      }
    }
  }

  private String getDayOfWeekLowerCase(Long millis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(millis);
    // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday and serves as the key into
    // DAY_OF_WEEKS. The name is resolved as a string resource, so matching uses the app's display
    // language.
    return ResourceUtils.getString(ParkSaleViewModelBinder.DAY_OF_WEEKS.get(calendar.get(Calendar.DAY_OF_WEEK))).toLowerCase();
  }

  private String getDateLowerCase(Long date) {
    // Uses the default locale and time zone, so the text matches what the device shows for the
    // same time.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    return dateFormat.format(date).toLowerCase();
  }

  @Override public void retrieveSale(ParkSaleModel parkSale) {
    if (parkSale != null) {
      // The sale is retrieved by its transaction id, and a false result reports failure; a null
      // sale does nothing.
      UseCaseExecutor.execute(retrieveParkSale, parkSale.getTransactionId(), result -> {
        if (result) {
          getView().retrieveSuccess();
        } else {
          getView().retrieveFailed();
        }
      });
    }
  }

  @Override public void reloadCustomer(Customer temporaryCustomer) {
    if (temporaryCustomer != null) {
      // A customer id of 0 means the cart only carries a uuid, so the lookup falls back to uuid;
      // any other id is looked up by server id.
      if (temporaryCustomer.getCustomerId() == 0) {
        UseCaseExecutor.execute(loadCustomerByUuid, temporaryCustomer.getUuid(), new OutputObserver<Customer>() {
          @Override public void onNext(Customer customer) {
            super.onNext(customer);
            // The loaded customer becomes the AccountManager's selected customer; nothing is sent
            // back to the view.
            RetrieveSalePresenterImpl.this.setSelectedCustomer(customer);
          }
        });
      } else {
        UseCaseExecutor.execute(loadCustomerByServerId, temporaryCustomer.getCustomerId(), new OutputObserver<Customer>() {
          @Override public void onNext(Customer customer) {
            super.onNext(customer);
            RetrieveSalePresenterImpl.this.setSelectedCustomer(customer);
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        });
      }
    }
  }

  /**
   * Returns true as soon as one sale has updated quantities, and false for an empty list.
   */
  @Override public boolean checkHavingUpdateQuantityInCart(List<ParkSaleModel> data) {
    for (ParkSaleModel model : data) {
      if (model.isHasUpdateQuantityCartItem()) {
        return true;
      }
    }
    return false;
  }

  private void setSelectedCustomer(final Customer customer) {
    accountManager.setSelectedCustomer(customer);
  }
}
