/*
 * Defines the two-way contract for the idle timer: the presenter fetches the account config and
 * checks the sales agent, then calls back the manager to set its timeout, lock or stop.
 */
package ch.klara.pos.timer;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.AccountConfig;

public class TimerContract {
    public interface Manager extends Contract.IView {
        void stopTimer();

        void lockActivity();

        void onAccountConfigReceive(AccountConfig accountConfig);

        void onAccountConfigFailed(String errorMessage);
    }

    public interface Presenter extends Contract.IPresenter<Manager> {
        void getAccountConfig();

        void checkSelectedSalesAgent();
    }
}
