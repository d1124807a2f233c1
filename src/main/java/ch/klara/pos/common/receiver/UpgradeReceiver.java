/*
 * When this app's own package is replaced, sets the KEY_FORCE_UPGRADE preference by comparing the
 * installed version code with the min_support_version value from Firebase Remote Config.
 */
package ch.klara.pos.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ch.klara.pos.base.AppUtils;
import ch.klara.pos.common.preferences.PreferencesUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                final long minSupportVersionCode = getRemoteConfig();

                // The first value of getVersionInfo is compared strictly, e.g. minimum 42 with
                // installed 41 sets true, while 42 sets false.
                if (AppUtils.getVersionInfo(context).first < minSupportVersionCode) {
                    PreferencesUtil.getInstance().setBooleanValue("KEY_FORCE_UPGRADE", true);
                } else {
                    PreferencesUtil.getInstance().setBooleanValue("KEY_FORCE_UPGRADE", false);
                }
            }
        } catch (Exception e) {
            // Any exception is only logged and the stored flag keeps its earlier value.
            Log.e("UpgradeReceiver", "cannot init firebase", e);
        }
    }

    private long getRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // Reads the currently active value without fetching.
        return remoteConfig.getValue("min_support_version").asLong();
    }
}
