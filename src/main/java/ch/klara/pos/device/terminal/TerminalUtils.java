/*
 * Maps a stored PaymentTerminal to the driver type that TerminalHelper.init and
 * TerminalHelperWrapper.init use.
 */
package ch.klara.pos.device.terminal;

import ch.klara.pos.device.terminal.branch.TerminalConnectType;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;

public class TerminalUtils {

    public static TerminalConnectType getConnectType(PaymentTerminal paymentTerminal) {
        // SUMUP is checked from the constant side, so a null type passes here and then throws
        // NullPointerException at the CCV check.
        if (PaymentTerminalType.SUMUP.equals(paymentTerminal.getType())) {
            return TerminalConnectType.SUMUP;
        } else if (paymentTerminal.getType().equals(PaymentTerminalType.CCV)) {
            return TerminalConnectType.CCV;
        }
        // Every other type, recognised or not, becomes a TIM_SIX variant: IP mode picks
        // TIM_SIX_IP, otherwise TIM_SIX_TID.
        return paymentTerminal.isUsingIpMode() ? TerminalConnectType.TIM_SIX_IP : TerminalConnectType.TIM_SIX_TID;
    }
}
