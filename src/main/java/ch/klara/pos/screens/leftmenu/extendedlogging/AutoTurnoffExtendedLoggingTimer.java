/*
 * Switches extended logging off after a fixed delay and keeps that deadline across app background
 * and foreground changes. start() arms a CountDownTimer and stores its absolute end time. Going to
 * the background cancels only the in-memory timer. On return, restart() resumes with the remaining
 * time, or finishes at once if the deadline has passed. Finishing clears the flag and the
 * deadline, asks the presenter to upload the log, shows a toast and posts a
 * TurnOffExtendedLogEvent.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public class AutoTurnoffExtendedLoggingTimer {

    /**
     * 5 * 60 * 1000 = 300000 milliseconds.
     */
    private static final long AUTO_TURN_OFF_TIME = 5 * 60 * 1000; // 5 minutes

    final AutoTurnoffExtendedLoggingContract.Presenter presenter;
    final PreferencesUtil preferencesUtil;
    final Context context;
    private CountDownTimer countDownTimer;

    public AutoTurnoffExtendedLoggingTimer(PreferencesUtil preferencesUtil, AutoTurnoffExtendedLoggingContract.Presenter presenter,
                                           Context context) {
        this.preferencesUtil = preferencesUtil;
        this.presenter = presenter;
        this.context = context;
        BackgroundDetector.getInstance().addListener(isInBackground -> {
            if (isInBackground) {
                cancelCountdown();
            } else {
                restart();
            }
        });
    }

    private void restart() {
        // Both the flag and the stored deadline are required. After cancel() or a finished
        // countdown the key is gone, so coming back to the foreground starts nothing.
        if (isTurnOnExtendedLog() && preferencesUtil.contain("START_EXTENDED_LOGGING_TIME")) {
            cancelCountdown();

            long currentTime = System.currentTimeMillis();
            long endTime = preferencesUtil.getLongValue("START_EXTENDED_LOGGING_TIME", 0L);
            // Example: with a deadline of 1000000 ms and now at 1120000 ms, logging turns off at
            // once. With now at 880000 ms, the countdown resumes for 120000 ms.
            if (endTime <= currentTime) {
                onFinishCountdown();
            } else {
                long remainTime = endTime - currentTime;
                startCountdown(remainTime);
            }
        }
    }

    public void start() {
        // Cancelling first stops a repeated call from leaving two timers running, and each call
        // restarts the full five minutes.
        cancelCountdown();
        startCountdown(AUTO_TURN_OFF_TIME);
    }


    private boolean isTurnOnExtendedLog() {
        return preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false);
    }

    private void startCountdown(long duration) {
        // The absolute end time is stored rather than the duration, so restart() can work out what
        // remains after a background period.
        preferencesUtil.setLongValue("START_EXTENDED_LOGGING_TIME", System.currentTimeMillis() + duration);
        // Because the tick interval equals the whole duration, the timer serves only to signal
        // completion, and onTick stays empty.
        countDownTimer = new CountDownTimer(duration, duration) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onFinishCountdown();
            }
        };

        countDownTimer.start();
    }

    public void cancel() {
        cancelCountdown();

        // Unlike cancelCountdown, this also forgets the deadline, so a later return to the
        // foreground does not resume.
        preferencesUtil.removeValue("START_EXTENDED_LOGGING_TIME");
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onFinishCountdown() {
        // Clearing the deadline and the flag first means a later restart() finds nothing to
        // resume.
        preferencesUtil.removeValue("START_EXTENDED_LOGGING_TIME");
        preferencesUtil.setBooleanValue("SETTING_EXTENDED_LOG", false);
        this.presenter.updateLogFile();
        Toast.makeText(context, context.getString(R.string.extended_logging_auto_turn_off), Toast.LENGTH_LONG).show();
        PushEventJobService.getInstance().post(new TurnOffExtendedLogEvent());
    }
}
