/*
 * Static helpers that decide from the running process list whether the app is in the background,
 * and that read the installed version code and name.
 */
package ch.klara.pos.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import java.util.List;

public class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppIsInBackground(Context context) {
        // Starts true, so an empty process list reports background. Only a foreground process
        // whose package list holds this package sets it to false, and nothing sets it back.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            isInBackground = isInBackGround(context, isInBackground, processInfo);
        }
        return isInBackground;
    }

    private static boolean isInBackGround(Context context, boolean isInBackground, ActivityManager.RunningAppProcessInfo processInfo) {
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (String activeProcess : processInfo.pkgList) {
                if (activeProcess.equals(context.getPackageName())) {
                    isInBackground = false;
                }
            }
        }
        return isInBackground;
    }

    public static Pair<Long, String> getVersionInfo(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Pair<>((long) pInfo.versionCode, pInfo.versionName);
        } catch (Exception e) {
            // Any lookup failure yields (0, "0.0") instead of throwing; otherwise, for example,
            // version code 42 with name "1.2" gives (42L, "1.2").
            return new Pair<>(0L, "0.0");
        }
    }

}
