/*
 * Holds a fixed record of what terminal hardware offers: eight yes/no capabilities and a list of
 * supported languages. All values are set once by the constructor and read back through one
 * accessor each. toString renders every value on one line as name=value pairs.
 */
package com.velneria.timapi;

import java.util.Arrays;

/**
 * Static info about the terminal hardware.
 *
 */
public class FeaturesHardware
{

    /**
     * All flags are final and assigned only in the constructor, so they never change after
     * creation.
     */
    private final boolean cardholderDisplay;
    private final boolean merchantDisplay;
    private final boolean printer;
    private final boolean displayBrightness;
    private final boolean displayContrast;
    private final boolean alertTones;
    private final boolean keypadTones;
    private final boolean powerManagement;
    /**
     * Holds the very array passed to the constructor, not a copy, and the getter returns that same
     * array; writing into it changes what this object reports. Nothing checks it for null.
     */
    private final String[] supportedLanguages;

    /**
     * Creates a new instance.
     *
     * @param cardholderDisplay       does this device have a cardholder display
     * @param merchantDisplay         does this device have a merchant display
     * @param printer                 does this device have a printer
     * @param displayBrightness       can display brightness be set
     * @param displayContrast         can display contrast be set
     * @param alertTones              can an alert tone be played
     * @param keypadTones             can key tones be played
     * @param powerManagement         does this device support power management
     * @param supportedAppLanguages   the supported languages
     */
    public FeaturesHardware(
                    boolean cardholderDisplay,
                    boolean merchantDisplay,
                    boolean printer,
                    boolean displayBrightness,
                    boolean displayContrast,
                    boolean alertTones,
                    boolean keypadTones,
                    boolean powerManagement,
                    String[] supportedAppLanguages)
    {
        // Parameters map one to one onto fields in declaration order; only the last one,
        // supportedAppLanguages, is stored under a different name.
        this.cardholderDisplay = cardholderDisplay;
        this.merchantDisplay = merchantDisplay;
        this.printer = printer;
        this.displayBrightness = displayBrightness;
        this.displayContrast = displayContrast;
        this.alertTones = alertTones;
        this.keypadTones = keypadTones;
        this.powerManagement = powerManagement;
        this.supportedLanguages = supportedAppLanguages;
    }

    /**
     * Does this device have a cardholder display
     *
     * @return true, in case the device has a cardholder display, false otherwise
     */
    public boolean hasCardholderDisplay() {
        return cardholderDisplay;
    }

    /**
     * Does this device have a merchant display
     *
     * @return true, in case the device has a merchant display, false otherwise
     */
    public boolean hasMerchantDisplay() {
        return merchantDisplay;
    }

    /**
     * Does this device have a printer.
     *
     * @return true, in case the device has a printer, false otherwise.
     */
    public boolean hasPrinter() {
        return printer;
    }

    /**
     * Can display brightness of the device be set.
     *
     * @return true, in case it's possible to set the brightness of the device's display, false otherwise
     */
    public boolean canSetDisplayBrightness() {
        return displayBrightness;
    }

    /**
     * Can display contrast of the device be set.
     *
     * @return true, in case it's possible to set the contrast of the device's display, false otherwise
     */
    public boolean canSetDisplayContrast() {
        return displayContrast;
    }

    /**
     * Can an alert tone be played.
     *
     * @return true, in case it's possible to set the alert tone of the device, false otherwise
     */
    public boolean canSetAlertTones() {
        return alertTones;
    }

    /**
     * Can key tones be played.
     *
     * @return true, in case it's possible to set the key tone of the device, false otherwise
     */
    public boolean canSetKeypadTones() {
        return keypadTones;
    }

    /**
     * Does this device support power management.
     *
     * @return true, in case this device supports power management, false otherwise
     */
    public boolean canPowerManagement() {
        return powerManagement;
    }


    /**
     * @return the supported languages
     */
    public String[] getSupportedLanguages()
    {
        // Returns the stored array itself, which is null if null was passed to the constructor.
        return supportedLanguages;
    }

    @Override
    public String toString() {
        // Output looks like com.velneria.timapi.FeaturesHardware(cardholderDisplay=true
        // merchantDisplay=false printer=true ... supportedLanguages=[de, en]), with pairs
        // separated by single spaces.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("cardholderDisplay=").append( cardholderDisplay);
        sb.append(" merchantDisplay="  ).append( merchantDisplay);
        sb.append(" printer="          ).append( printer);
        sb.append(" displayBrightness=").append( displayBrightness);
        sb.append(" displayContrast="  ).append( displayContrast);
        sb.append(" alertTones="       ).append( alertTones);
        sb.append(" keypadTones="      ).append( keypadTones);
        sb.append(" powerManagement="  ).append( powerManagement);
        // Arrays.toString prints the elements in brackets, prints [] for an empty array and prints
        // null for a null one, so this line never throws for a missing language list.
        sb.append(" supportedLanguages=").append(Arrays.toString(supportedLanguages));
        sb.append(")");
        return sb.toString();
    }
}
