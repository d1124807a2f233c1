/*
 * Runs the employee search use case for a keyword and turns its outcome into view calls. Each
 * search first clears the list and shows loading. A result list hides loading and then either
 * shows the empty state or maps the employees to view models and renders them. An error hides
 * loading and shows both the empty state and the connection error.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.cashinout.SearchKlaraEmployees;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;

import java.util.List;

import javax.inject.Inject;

public class CashInOutSearchEmployeePresenter extends BasePresenter<CashInOutSearchEmployeeContract.View>
        implements CashInOutSearchEmployeeContract.Presenter {
    private final SearchKlaraEmployees searchKlaraEmployees;

    @Inject
    CashInOutSearchEmployeePresenter(SearchKlaraEmployees searchKlaraEmployees) {
        // The same use case is also handed to the base presenter.
        super(searchKlaraEmployees);
        this.searchKlaraEmployees = searchKlaraEmployees;
    }

    @Override
    public void searchKlaraEmployees(String keyword) {
        // Clearing first keeps rows from an earlier keyword from staying visible while the new
        // search runs.
        getView().clearEmployees();
        getView().showLoading();

        try {
            searchKlaraEmployees.execute(new OutputObserver<List<KlaraEmployee>>() {
                @Override
                public void onNext(List<KlaraEmployee> employees) {
                    getView().hideLoading();
                    if (employees.isEmpty()) {
                        getView().showNoEmployeeFound();
                    } else {
                        getView().renderEmployees(KlaraEmployeeViewMapper.INSTANCE.toKlaraEmployeeViewModels(employees));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Base error handling runs before the view is updated.
                    super.onError(throwable);

                    getView().hideLoading();
                    getView().showNoEmployeeFound();
                    getView().showNoConnectionError();
                }
            }, keyword);
        } catch (Exception ex) {
        }
    }
}
