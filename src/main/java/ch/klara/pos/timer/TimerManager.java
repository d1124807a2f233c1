/*
 * Logs out an idle user with a one-second CountDownTimer that compares the seconds elapsed since
 * startTime against durationTime. When the limit is reached, it asks the presenter to check the
 * sales agent, which may lock the screen and always stops the timer. startTimer must run first,
 * because updateTimer registers this object as the presenter's view and requests the account
 * config whose reply sets durationTime. Each setCurrentActivity call restarts the idle count, and
 * lockActivity suspends it.
 */
package ch.klara.pos.timer;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import ch.klara.pos.base.AppUtils;
import ch.klara.pos.base.SessionManager;
import ch.klara.pos.di.CoreInjectHelper;
import ch.klara.pos.domain.model.AccountConfig;

import javax.inject.Inject;
import javax.inject.Named;

public class TimerManager implements TimerContract.Manager {

    private static final int MINUTE_TO_SECOND = 60;

    @Inject
    TimerContract.Presenter timerPresenter;

    @Inject
    SessionManager sessionManager;

    private static long getCurrentTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }


    public void acceptInjector(Context appContext) {
        if (this.timerPresenter == null) {
            CoreInjectHelper.INSTANCE.provideCoreComponent(appContext).inject(this);
        }
    }

    /**
     * Until the account config reply arrives this stays Long.MAX_VALUE, so the elapsed-time check
     * in onTick can never succeed.
     */
    private long durationTime = Long.MAX_VALUE;
    private long startTime;
    private CountDownTimer timer;
    private Activity currentActivity;


    @Inject
    public TimerManager(@Named("appContext") Context context) {
        acceptInjector(context);
        startTime = getCurrentTimeStamp();
        timer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Logs out only when the idle seconds reach the limit, an activity is registered
                // and the app is in the foreground; for example, with startTime 1000 and a limit
                // of 900, the first tick at 1900 or later fires.
                if (getCurrentTimeStamp() - startTime >= durationTime && getCurrentActivity() != null && !AppUtils.isAppIsInBackground(context)) {
                    logout();
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    public void logout() {
        timerPresenter.checkSelectedSalesAgent();
    }

    public void resetRunTime() {
        startTime = getCurrentTimeStamp();
    }

    public void startTimer() {
        updateTimer();
        resetRunTime();
        timer.start();
    }

    public void updateTimer() {
        timerPresenter.setView(this);
        timerPresenter.getAccountConfig();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
        startTime = getCurrentTimeStamp();
    }

    public void deleteCurrentActivity() {
        currentActivity = null;
    }

    @Override
    public void stopTimer() {
        timer.cancel();
    }

    @Override
    public void lockActivity() {
        sessionManager.isScreenLocked(currentActivity);
        // Pushing startTime to Long.MAX_VALUE makes now minus startTime negative, so ticks cannot
        // log out again until resetRunTime or setCurrentActivity sets a fresh start.
        startTime = Long.MAX_VALUE;
    }

    @Override
    public void onAccountConfigReceive(AccountConfig accountConfig) {
        // Converts minutes to seconds, for example 15 becomes 900.
        durationTime = (60 * accountConfig.getLogoutTime());
    }

    @Override
    public void onAccountConfigFailed(String errorMessage) {
        // fall back to 15 minutes
        durationTime = 900L;
    }
}
