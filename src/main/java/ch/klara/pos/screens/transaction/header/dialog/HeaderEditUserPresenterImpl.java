/*
 * Reads the sales agent from AccountManager for display, and on logout closes the view before
 * TimerManager locks the till.
 */
package ch.klara.pos.screens.transaction.header.dialog;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.timer.TimerManager;

import javax.inject.Inject;

/**
 * Shows the logged-in sales agent and locks the till on logout, the same way the idle timer does:
 * the PIN screen opens and the sale stays kept for the agent.
 */
public class HeaderEditUserPresenterImpl extends BasePresenter<HeaderEditUserContract.View> implements HeaderEditUserContract.Presenter {

    private final AccountManager accountManager;
    private final TimerManager timerManager;

    @Inject
    HeaderEditUserPresenterImpl(AccountManager accountManager, TimerManager timerManager) {
        this.accountManager = accountManager;
        this.timerManager = timerManager;
    }

    @Override
    public void loadSaleAgent() {
        SalesAgent salesAgent = accountManager.getSalesAgent();
        // With no agent signed in, nothing is rendered and the dialog keeps its layout defaults.
        if (salesAgent != null) {
            getView().renderSaleAgent(salesAgent);
        }
    }

    @Override
    public void logout() {
        // Closing the view dismisses the dialog and destroys this presenter. timerManager.logout
        // still runs afterwards because it uses this object's own field and not the view.
        getView().closeDialog();
        timerManager.logout();
    }
}
