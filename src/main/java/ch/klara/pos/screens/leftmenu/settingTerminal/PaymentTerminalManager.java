/*
 * Stores the chosen payment terminal in preferences under a single key and builds a display name
 * from it. Saving, reading and clearing all go through the same PAYMENT_TERMINAL entry in
 * PreferencesUtil, so the last save wins. Access goes through a lazily created shared instance,
 * which setInstant can replace.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.StringLocalizationUtils;
import ch.klara.pos.domain.model.PaymentTerminal;

import org.apache.commons.lang3.StringUtils;

public class PaymentTerminalManager {

    private static final String PAYMENT_TERMINAL = "PAYMENT_TERMINAL";

    private static PaymentTerminalManager instance;

    public static PaymentTerminalManager getInstance() {
        if (instance == null) {
            instance = new PaymentTerminalManager();
        }
        return instance;
    }

    /**
     * Replaces the shared instance. Passing null makes the next getInstance create a new one.
     */
    public static void setInstant(PaymentTerminalManager newInstant) {
        instance = newInstant;
    }

    public void savePaymentTerminal(PaymentTerminal terminal) {
        PreferencesUtil.getInstance().set(PAYMENT_TERMINAL, terminal);
    }

    /**
     * Returns "" when nothing is saved. Otherwise it returns the localized type name, with " - "
     * and the input string appended when that string is non-empty. For example, type name "X" and
     * input "abc" give "X - abc", and an empty input gives just "X".
     */
    public String getTerminalName() {
        PaymentTerminal paymentTerminal = getSavedPaymentTerminal();
        String terminalName = "";

        if (paymentTerminal != null) {
            terminalName = StringLocalizationUtils.getPaymentTerminalName(paymentTerminal.getType());
            if (!paymentTerminal.getInputString().isEmpty()) {
                terminalName = StringUtils.join(terminalName, " - ", paymentTerminal.getInputString());
            }
        }

        return terminalName;
    }

    public PaymentTerminal getSavedPaymentTerminal() {
        return PreferencesUtil.getInstance().get(PAYMENT_TERMINAL, PaymentTerminal.class);
    }

    public void clearPaymentTerminal() {
        PreferencesUtil.getInstance().removeValue(PAYMENT_TERMINAL);
    }
}
