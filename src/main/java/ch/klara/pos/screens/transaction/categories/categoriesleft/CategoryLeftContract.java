/*
 * Declares the presenter and view pair for the left category bar: the presenter receives a
 * category list and its view renders that list.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import ch.klara.pos.base.Contract;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

import java.util.List;

public interface CategoryLeftContract {

    interface Presenter extends Contract.IPresenter<View> {
        void showCategories(List<CategoryViewModel> categories);
    }

    interface View extends Contract.IView {
        void render(List<CategoryViewModel> categories);
    }
}
