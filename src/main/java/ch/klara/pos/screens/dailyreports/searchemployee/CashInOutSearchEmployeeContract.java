/*
 * Declares the employee search screen's roles: the presenter takes a keyword and moves the view
 * through loading, results, empty and connection-error states.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.base.Contract;

import java.util.List;

public class CashInOutSearchEmployeeContract {
    public interface View extends Contract.IView {
        void showNoConnectionError();

        void renderEmployees(List<KlaraEmployeeViewModel> employeeViewModels);

        void clearEmployees();

        void showLoading();

        void hideLoading();

        void showNoEmployeeFound();
    }

    public interface Presenter extends Contract.IPresenter<View> {
        void searchKlaraEmployees(String keyWord);
    }
}
