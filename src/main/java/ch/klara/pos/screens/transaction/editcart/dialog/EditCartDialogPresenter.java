/*
 * Maps the confirmed dialog message to an action by comparing it with localized string resources
 * and calling the matching proceed method on the view.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import ch.klara.pos.R;
import ch.klara.pos.base.BasePresenter;

import javax.inject.Inject;

public class EditCartDialogPresenter extends BasePresenter<EditCartDialogContract.View> implements EditCartDialogContract.Presenter {

    @Inject
    EditCartDialogPresenter() {}

    @Override
    public void handleOnClickYes(String message) {
        // The action to confirm is identified by the message the dialog shows
        if (message.equals(getString(R.string.empty_cart_confirm_msg))) {
            getView().proceedEmptyCart();
        } else if (message.equals(getString(R.string.clear_sale_confirm_msg))) {
            getView().proceedClearSale();
        } else if (message.equals(getString(R.string.retrieve_sale_confirm_msg))) {
            getView().proceedRetrieveSale();
        } else {
            getView().proceedParkSale();
        }
    }

    private String getString(int resId) {
        // Works only while the view is an EditCartDialogFragment; the cast throws for any other
        // view.
        return ((EditCartDialogFragment) getView()).getString(resId);
    }
}
