/*
 * Runs the CheckEmptyCart use case through UseCaseExecutor and tells the view to disable park-sale
 * when the result is true. A false result leaves the view unchanged.
 */
package ch.klara.pos.screens.transaction.editcart;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.cart.CheckEmptyCart;

import javax.inject.Inject;

public class EditCartPresenter extends BasePresenter<EditCartContract.View> implements EditCartContract.Presenter {

    private final CheckEmptyCart checkEmptyCart;

    @Inject
    EditCartPresenter(CheckEmptyCart checkEmptyCart) {
        this.checkEmptyCart = checkEmptyCart;
    }

    @Override
    public void checkEmptyCart() {
        // The lambda receives the use case's Boolean result, and getView() inside it needs setView
        // to have been called first.
        UseCaseExecutor.execute(checkEmptyCart, (b) -> {
            if (b) {
                getView().disableParkSale();
            }
        });
    }
}
