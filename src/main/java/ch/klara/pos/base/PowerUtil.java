/*
 * Reports whether a battery plugged value means external power: AC, USB or wireless give true, and
 * 0 (unplugged) gives false.
 */
package ch.klara.pos.base;

import android.os.BatteryManager;

public class PowerUtil {

    private PowerUtil() {
    }

    public static boolean isConnected(int status) {
        return status == BatteryManager.BATTERY_PLUGGED_AC
                || status == BatteryManager.BATTERY_PLUGGED_USB
                || status == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }
}
