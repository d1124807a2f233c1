/*
 * Stores the two widget subscription flags as booleans in SharedPreferences under fixed keys. Each
 * setter writes with apply(), which updates memory at once and saves to disk in the background;
 * each getter reads the same key and returns false when nothing was stored.
 */
package ch.klara.pos.data.company.disk;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class BookingWidgetStatusPreferences {

    /**
     * The set...Activated and is...Subscribed methods share these keys.
     */
    private final String appointmentActivated = "APPOINTMENT_WIDGET_ACTIVATED";
    private final String inventoryActivated = "INVENTORY_WIDGET_ACTIVATED";

    private final SharedPreferences preferences;

    @Inject
    public BookingWidgetStatusPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setAppointmentWidgetActivated(boolean value) {
        preferences.edit().putBoolean(appointmentActivated, value).apply();
    }

    public boolean isAppointmentWidgetSubscribed() {
        return preferences.getBoolean(appointmentActivated, false);
    }

    public void setInventoryWidgetActivated(boolean value) {
        preferences.edit().putBoolean(inventoryActivated, value).apply();
    }

    public boolean isInventoryWidgetSubscribed() {
        return preferences.getBoolean(inventoryActivated, false);
    }
}
