/*
 * Pairs the agent selection screen's view, which toggles a loading bar and renders agents, with a
 * presenter that loads agents and starts the expired temporary transaction check.
 */
package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.SalesAgent;

import java.util.List;

public interface SelectUserContract {
    interface View extends Contract.IView {

        void showLoadingBar();

        void hideLoadingBar();

        void renderListSaleAgent(List<SalesAgent> list);
    }

    interface Presenter extends Contract.IPresenter<View> {
        void getSaleAgents();

        void startTimerCheckTempTransactionExpire();
    }
}
