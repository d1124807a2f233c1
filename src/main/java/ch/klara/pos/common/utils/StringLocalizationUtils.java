/*
 * Returns a payment terminal's display name: empty text for null, the localized six_other_device
 * string for SIX_OTHER, and the type's own value for every other type.
 */
package ch.klara.pos.common.utils;

import ch.klara.pos.R;
import ch.klara.pos.domain.model.param.PaymentTerminalType;

public class StringLocalizationUtils {

    public static String getPaymentTerminalName(PaymentTerminalType paymentTerminalType) {
        if (paymentTerminalType == null) {
            return "";
        }
        String terminalName = paymentTerminalType.getValue();

        if (paymentTerminalType == PaymentTerminalType.SIX_OTHER) {
            return ResourceUtils.getString(R.string.six_other_device);
        }

        return terminalName;
    }
}
