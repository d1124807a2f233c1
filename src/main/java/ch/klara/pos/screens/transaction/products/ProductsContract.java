/*
 * Declares the view/presenter pair for the transaction product screen. The presenter loads
 * products or appointments, handles selection, edit mode and sort-order changes, and answers
 * through the view's render, loading, no-data and order-update callbacks. getPriceCategory is the
 * only call in the view that returns a value to the presenter.
 */
package ch.klara.pos.screens.transaction.products;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;

import java.util.ArrayList;
import java.util.List;

public interface ProductsContract {

    interface ProductsView extends Contract.IView {
        /**
         * Each order update ends in exactly one of the four outcomes declared next: success,
         * failure, empty or conflict.
         */
        void updateOrderSuccess();

        void updateOrderFailed();

        void updateOrderEmpty();

        void updateOrderConflict();

        /**
         * Products and appointments go to the cart through separate calls.
         */
        void sendItemToCart(Product product);

        void addAppointmentToCart(Product product);

        /**
         * Products arrive already wrapped as ProductViewModel, so the card flags travel with them.
         */
        void renderProducts(List<ProductViewModel> products);

        void renderAppointment(ArrayList<AppointmentViewModel> appointments);

        void showLoading();

        void hideLoading();

        void showNoData();

        void hideNoData();

        void startEditMode();

        void disallowAddExclVat();

        void showDialogConfirmRoundingPrice(Product product);

        void showLockedEditModeMessage();

        String getPriceCategory();
    }

    interface ProductsPresenter extends Contract.IPresenter<ProductsView> {
        /**
         * The search term, price category ids, sort field and sort direction are all passed as
         * plain strings.
         */
        void getProducts(String searchTerm, String[] priceCategoryIds, String sortFiled, String sortDirection);

        void getAppointment(String searchTerm, Long[] ids);

        /**
         * The three flags describe connectivity, whether a message was already shown and whether
         * sort mode is active; the boolean result reports the outcome.
         */
        boolean onEnterEditMode(boolean isConnected, boolean isMessageShown, boolean isInSortMode);

        void stopEditMode();

        void onSelectProduct(Product product);

        void onSelectAppointment(AppointmentViewModel appointment);

        void setCurrentType(ProductsFragment.ProductType type);

        /**
         * Takes a raw List, so the element type is not checked at compile time.
         */
        void updateSortOrder(int oldPosition, int newPosition, long articleId, List productViewModels);
    }
}
