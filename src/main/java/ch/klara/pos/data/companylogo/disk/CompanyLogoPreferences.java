/*
 * Stores the company logo string under one SharedPreferences key, with read, save and remove.
 */
package ch.klara.pos.data.companylogo.disk;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class CompanyLogoPreferences {
    private static final String LOGO = "LOGO";
    private final SharedPreferences preferences;


    @Inject
    public CompanyLogoPreferences(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getCompanyLogo() {
        // Returns null when the key is absent.
        return preferences.contains(LOGO) ? preferences.getString(LOGO, null) : null;
    }

    /**
     * A null logo is ignored and leaves any saved value in place; apply writes asynchronously.
     */
    public synchronized void saveCompanyLogo(final String logo) {
        if (logo != null) {
            preferences
                    .edit()
                    .putString(LOGO,logo)
                    .apply();
        }
    }

    public synchronized void removeCompanyLogo(){
        // The edit is skipped when nothing is stored.
        if (preferences.contains(LOGO)) {
            preferences
                    .edit()
                    .remove(LOGO)
                    .apply();
        }
    }
}
