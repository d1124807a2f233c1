/*
 * Defines the two sides of the transaction header. The view draws filters, the external-screen
 * icon states and customer updates. The presenter loads article filters and appointment resources,
 * checks a customer's price category, syncs local customers and restores a temporary transaction.
 * The presenter receives its view through IPresenter and reports results back through the
 * HeaderView methods.
 */
package ch.klara.pos.screens.transaction.header;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

public interface HeaderContract {

    interface HeaderView extends Contract.IView {

        void renderCategoryTops(List<FilterViewModel> categoryTopViewModels);

        void updateExtScreenIconToConnected();

        void updateExtScreenIconToReconnecting();

        void hideExtScreenIcon();

        void showToastCustomerHasPriceCategory(boolean result);

        void restoreCustomer(Customer customer);

        void notifyCustomerUpdate(String priceCategory);
    }

    interface HeaderPresenter extends Contract.IPresenter<HeaderView> {

        void loadArticleFilters();

        void loadAppointmentResource();

        void checkPriceCategoryOfCustomer(Customer customer, String priceCategory );

        void sendToExternalScreen(String externalScreenIpAddress);

        void syncLocalCustomers();

        void restoreTemporaryTransaction();
    }
}
