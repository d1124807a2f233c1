/*
 * Maps Android BatteryManager health codes onto a fixed set of enum constants through the
 * package-private of method.
 */
package com.f2prateek.rx.receivers.battery;

import android.os.BatteryManager;

public enum BatteryHealth {
    COLD, DEAD, GOOD, OVER_VOLTAGE, OVERHEAT, UNSPECIFIED_FAILURE, UNKNOWN;

    /**
     * Any code not listed, and BATTERY_HEALTH_UNKNOWN itself, falls through to UNKNOWN, so the
     * method never returns null or throws on an unexpected value.
     */
    static BatteryHealth of(int state) {
        switch (state) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return COLD;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return DEAD;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return GOOD;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return OVERHEAT;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return OVER_VOLTAGE;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return UNSPECIFIED_FAILURE;
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
            default:
                return UNKNOWN;
        }
    }
}
