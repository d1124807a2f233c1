/*
 * Drives the agent picker: getSaleAgents shows the loading bar, runs the agent use case and on its
 * result hides the bar and renders the list. startTimerCheckTempTransactionExpire runs a timer use
 * case whose every tick runs the delete-expired use case, and a non-empty deletion result triggers
 * a fresh getSaleAgents, reloading the list and its temporary-transaction markers.
 */
package ch.klara.pos.screens.authen.selectuser;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.saleagent.PrioritizedGetSaleAgents;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedDeleteTempTransactionExpired;
import ch.klara.pos.domain.interactor.temptransaction.PrioritizedTimerCheckTempTransaction;

import javax.inject.Inject;

public class SelectUserPresenter extends BasePresenter<SelectUserContract.View> implements SelectUserContract.Presenter {

    private final PrioritizedGetSaleAgents getSaleAgents;

    private final PrioritizedTimerCheckTempTransaction timerCheckTempTransaction;

    private final PrioritizedDeleteTempTransactionExpired deleteTempTransactionExpired;

    @Inject
    SelectUserPresenter(PrioritizedGetSaleAgents getSaleAgents,
                        PrioritizedTimerCheckTempTransaction timerCheckTempTransaction,
                        PrioritizedDeleteTempTransactionExpired deleteTempTransactionExpired) {
        // The three use cases also go to BasePresenter, while the fields keep typed references for
        // the calls below.
        super(getSaleAgents, timerCheckTempTransaction, deleteTempTransactionExpired);
        this.getSaleAgents = getSaleAgents;
        this.timerCheckTempTransaction = timerCheckTempTransaction;
        this.deleteTempTransactionExpired = deleteTempTransactionExpired;
    }

    @Override
    public void getSaleAgents() {
        getView().showLoadingBar();
        UseCaseExecutor.execute(getSaleAgents, list -> {
            getView().hideLoadingBar();
            getView().renderListSaleAgent(list);
        });
    }

    @Override
    public void startTimerCheckTempTransactionExpire() {
        // The tick value is ignored; each tick only starts one deletion run.
        UseCaseExecutor.execute(timerCheckTempTransaction, tick -> deleteTempTransactionExpired());
    }

    private void deleteTempTransactionExpired() {
        UseCaseExecutor.execute(deleteTempTransactionExpired, list -> {
            // A null or empty result means nothing was deleted, so no reload happens.
            if (list != null && !list.isEmpty()) {
                // reload the whole list of sale agents when expired temp transactions were deleted
                getSaleAgents();
            }
        });
    }
}
