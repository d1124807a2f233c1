/*
 * Pairs a presenter that loads categories by filter ids and appointments by resource ids, each
 * with a search text, with a view that receives the resulting lists.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;

import java.util.List;

public interface BaseCategoryContract {

    interface Presenter extends Contract.IPresenter<View> {
        void getCategoryByFilterIds(String[] categoryTopIds, String searchText);

        void getAppointmentByResourceIds(Long[] resourceIds, String searchText);
    }

    interface View extends Contract.IView {
        void onLoadCategories(List<CategoryViewModel> categories);

        void onLoadAppointment(List<AppointmentViewModel> appointments);
    }
}
