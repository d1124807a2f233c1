/*
 * Turns fragment load requests into use-case calls and delivers their results to the view. Both
 * load methods replace a search text that the search input rule rejects with an empty string.
 * Category loads add the selected customer's price category when there is one, and their results
 * are sorted by order and mapped to view models. Appointment results are mapped through
 * ViewModelMapper. The view must be set before any result arrives, since the callbacks call
 * getView() without a check.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.interactor.category.FilterSearchCategoryParam;
import ch.klara.pos.domain.interactor.category.PrioritizedFilterSearchCategory;
import ch.klara.pos.domain.interactor.category.apointment.GetAppointmentParam;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.model.Category;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BaseCategoryPresenter extends BasePresenter<BaseCategoryContract.View> implements BaseCategoryContract.Presenter {
    private final PrioritizedFilterSearchCategory filterSearchCategory;
    private final AccountManager accountManager;
    private final SearchInputRule searchInputRule;
    private final LoadAppointment loadAppointment;

    @Inject
    BaseCategoryPresenter(PrioritizedFilterSearchCategory filterSearchCategory,
                          AccountManager accountManager,
                          LoadAppointment loadAppointment) {

        // Both use cases are also handed to the base presenter, as well as being kept in the
        // fields here.
        super(filterSearchCategory, loadAppointment);
        this.filterSearchCategory = filterSearchCategory;
        this.accountManager = accountManager;
        this.searchInputRule = new SearchInputRule();
        this.loadAppointment = loadAppointment;
    }

    @Override
    public void getCategoryByFilterIds(String[] categoryTopIds, String searchText) {
        searchText = searchInputRule.accept(searchText) ? searchText : "";
        FilterSearchCategoryParam categoryParam = new FilterSearchCategoryParam();
        categoryParam.setCategoryTopIds(categoryTopIds);
        categoryParam.setSearchKey(searchText);

        // Without a selected customer, no price category is set on the parameter.
        if (accountManager.getSelectedCustomer() != null) {
            categoryParam.setPriceCategory(accountManager.getSelectedCustomer().getPriceCategory());
        }

        this.filterSearchCategory.execute(new FilterSearchCategoryResult(), categoryParam);
    }

    @Override
    public void getAppointmentByResourceIds(Long[] resourceIds, String searchText) {
        searchText = searchInputRule.accept(searchText) ? searchText : "";
        GetAppointmentParam appointmentParam = new GetAppointmentParam();
        appointmentParam.setResource(resourceIds);
        appointmentParam.setSearchKey(searchText);

        UseCaseExecutor.execute(loadAppointment, appointmentParam, e -> getView().onLoadAppointment(ViewModelMapper.INSTANCE.toAppointments(e)));
    }

    /**
     * Receives the filtered categories for the view; onNext and onError each call the base
     * observer first.
     */
    private class FilterSearchCategoryResult extends OutputObserver<List<Category>> {
        @Override
        public void onNext(List<Category> categories) {
            super.onNext(categories);
            // Sorts the received list in place in ascending order, so orders 3, 1, 2 become 1, 2,
            // 3 before mapping.
            Collections.sort(categories, (o1, o2) -> o1.getOrder() - o2.getOrder());
            getView().onLoadCategories(CategoryMapper.INSTANCE.toCategoryViewModels(categories));
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);

            // This exception leaves the view untouched, so it keeps what it showed; any other
            // error clears the view with an empty list.
            if (error instanceof UnfinishedFirstArticleSyncException) {
                return;
            }

            getView().onLoadCategories(Collections.emptyList());
        }
    }
}
