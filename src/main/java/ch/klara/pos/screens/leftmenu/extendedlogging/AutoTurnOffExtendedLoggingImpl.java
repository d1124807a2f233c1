/*
 * Use case that switches extended logging off if the stored SETTING_EXTENDED_LOG flag is true. It
 * then shows a toast, sets the flag to false and removes the stored START_EXTENDED_LOGGING_TIME
 * entry. If the flag is false or absent, execute does nothing.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ToastUtils;
import ch.klara.pos.domain.interactor.extendedlogging.AutoTurnOffExtendedLogging;

import javax.inject.Inject;

public class AutoTurnOffExtendedLoggingImpl extends AutoTurnOffExtendedLogging {

    private final PreferencesUtil preferencesUtil;
    private final Context context;

    @Inject
    public AutoTurnOffExtendedLoggingImpl(Context context, PreferencesUtil preferencesUtility) {
        this.preferencesUtil = preferencesUtility;
        this.context = context;
    }

    @Override
    public void execute() {
        boolean isExtendedLog = preferencesUtil.getBooleanValue("SETTING_EXTENDED_LOG", false);
        if (isExtendedLog) {
            ToastUtils.showToast(context, context.getString(R.string.extended_logging_auto_turn_off));

            preferencesUtil.setBooleanValue("SETTING_EXTENDED_LOG", false);
            // Removing the stored end time as well leaves no stale deadline behind for
            // AutoTurnoffExtendedLoggingTimer to read.
            preferencesUtil.removeValue("START_EXTENDED_LOGGING_TIME");
        }
    }
}
