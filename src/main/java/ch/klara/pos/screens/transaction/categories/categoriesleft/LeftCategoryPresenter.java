/*
 * Passes categories straight to the attached view and turns null into an empty list, so the view
 * never renders null. setView must have been called first, because getView must return an attached
 * view.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LeftCategoryPresenter extends BasePresenter<CategoryLeftContract.View> implements CategoryLeftContract.Presenter {

    @Inject
    LeftCategoryPresenter() {
    }

    @Override
    public void showCategories(List<CategoryViewModel> categories) {
        categories = categories == null ? Collections.emptyList() : categories;
        getView().render(categories);
    }
}
