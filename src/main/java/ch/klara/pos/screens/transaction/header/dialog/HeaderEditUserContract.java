/*
 * Declares the view and presenter pair for the sales agent's menu in the header.
 */
package ch.klara.pos.screens.transaction.header.dialog;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.SalesAgent;

/**
 * Menu of the logged-in sales agent in the header: edit the own profile, or lock the till.
 */
public interface HeaderEditUserContract {

    /**
     * Implemented by the dialog; closeDialog also releases the presenter.
     */
    interface View extends Contract.IView {

        void renderSaleAgent(SalesAgent salesAgent);

        void closeDialog();
    }

    interface Presenter extends Contract.IPresenter<View> {

        void loadSaleAgent();

        void logout();
    }
}
