/*
 * Sets out the calls between the category main screen and its presenter. The view draws lists, the
 * no-data panel and the loading state, and hands appointment products to the cart. The presenter
 * takes loaded categories and appointments, and picks a customer for a tapped appointment.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

import java.util.List;

public interface CategoryMainContract {

    interface View extends Contract.IView {

        void hideViewNoData();

        void showViewNoData();

        void render(List<CategoryViewModel> categoryList);

        void renderAppointment(List<Object> objectList);

        void showLoading();

        void hideLoading();

        void addAppointmentToCart(Product product);

    }

    interface Presenter extends Contract.IPresenter<View> {

        void showCategories(List<CategoryViewModel> categoryList);

        void showAppointment(List<AppointmentViewModel> categoryList);

        void autoSelectCustomer(AppointmentViewModel model);

    }

}
