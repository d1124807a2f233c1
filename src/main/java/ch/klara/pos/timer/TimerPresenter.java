/*
 * Connects the timer manager to the account config use case. getAccountConfig runs
 * GetAccountConfig with an observer that forwards either the result or the failure to the view.
 * checkSelectedSalesAgent decides at timeout whether to lock. Both rely on the view that was set
 * earlier through setView.
 */
package ch.klara.pos.timer;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.GetAccountConfig;
import ch.klara.pos.domain.model.AccountConfig;

import javax.inject.Inject;

public class TimerPresenter extends BasePresenter<TimerContract.Manager> implements TimerContract.Presenter {

    private final GetAccountConfig getAccountConfig;

    @Inject
    TimerPresenter(GetAccountConfig getAccountConfig) {
        super(getAccountConfig);
        this.getAccountConfig = getAccountConfig;
    }

    @Override
    public void getAccountConfig() {
        getAccountConfig.execute(new TimerObservable());
    }

    @Override
    public void checkSelectedSalesAgent() {
        if (AccountManager.getInstance().getSalesAgent() != null) {
            getView().lockActivity();
        }
        // The timer stops whether or not a sales agent is selected; locking happens only when one
        // is.
        getView().stopTimer();
    }

    private class TimerObservable extends OutputObserver<AccountConfig> {

        @Override
        public void onNext(AccountConfig data) {
            super.onNext(data);
            getView().onAccountConfigReceive(data);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().onAccountConfigFailed("");

        }

    }
}
