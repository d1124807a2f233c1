/*
 * Groups a payment amount with the terminal source it targets.
 */
package ch.klara.pos.domain.model.terminal;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class TerminalPaymentRequest {
    BigDecimalWrapper amount;
    TerminalSource source;
}
