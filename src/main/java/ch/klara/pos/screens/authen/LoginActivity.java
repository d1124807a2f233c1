/*
 * Hosts the login screen for the sales agent held by AccountManager. onCreate shows LoginFragment
 * for that agent and stops the TimerManager timer, or, when no agent is set, logs the problem and
 * leaves through onBackPressed. Leaving returns to AuthenticationActivity, and a successful login,
 * which the fragment reports through loginSuccess, asks TransactionActivity to sync and closes
 * this screen.
 */
package ch.klara.pos.screens.authen;

import android.content.Intent;
import android.os.Bundle;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.authen.login.LoginFragment;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.timer.TimerManager;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginFragment.LoginFragmentCallback {

    @Inject
    TimerManager timerManager;
    @Inject
    ICrashlyticsLogger logger;

    @Override
    protected int getContentView() {
        return R.layout.activity_authen;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // check login info
        SalesAgent salesAgent = AccountManager.getInstance().getSalesAgent();
        // Without an agent there is no one to log in: the null is reported to the crash logger as
        // an exception, the screen exits the same way as a back press, and the fragment is never
        // added.
        if (salesAgent == null) {
            logger.logException(new NullPointerException("Sale agent = null"));
            this.onBackPressed();
        } else {
            addFragment(R.id.frameLayout_authen_container, LoginFragment.getInstance(salesAgent), LoginFragment.TAG);
            timerManager.stopTimer();
        }
    }

    @Override
    public void onBackPressed() {
        // If the timer manager reports a TransactionActivity as the current activity, that
        // transaction is torn down before AuthenticationActivity is started.
        if (timerManager.getCurrentActivity() instanceof TransactionActivity) {
            ((TransactionActivity) timerManager.getCurrentActivity()).onDestroyTransaction();
        }
        startActivity(new Intent(this, AuthenticationActivity.class));
        finish();
    }

    @Override
    public void loginSuccess() {
        TransactionActivity.syncAfterLogin();
        finish();
    }
}
