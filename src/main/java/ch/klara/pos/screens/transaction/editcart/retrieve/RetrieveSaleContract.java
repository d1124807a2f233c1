/*
 * Declares both sides of the retrieve-sale screen. The view renders parked sales, an empty state,
 * query results, a cart-quantity notice and the retrieval outcome. The presenter loads and filters
 * sales, reloads for a customer, checks selections for cart quantity updates and retrieves one
 * sale.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;

import java.util.List;

public interface RetrieveSaleContract {

    interface IView extends Contract.IView {
        void render(List<ParkSaleModel> model);
        void showViewNoData();
        void showQueryResult(List<ParkSaleModel> result);
        void showMessageUpdatedQuantityInCart();
        void retrieveSuccess();
        void retrieveFailed();
    }

    interface IPresenter extends Contract.IPresenter<IView> {
        void loadParkSales();
        void reloadCustomer(Customer customer);
        void filterData(String query, List<ParkSaleModel> source);
        boolean checkHavingUpdateQuantityInCart(List<ParkSaleModel> selections);
        void retrieveSale(ParkSaleModel model);
    }
}
