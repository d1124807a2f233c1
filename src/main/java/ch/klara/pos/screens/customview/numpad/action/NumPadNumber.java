/*
 * Shared contract for numpad actions: each one maps the current amount to a new amount.
 */
package ch.klara.pos.screens.customview.numpad.action;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public interface NumPadNumber {
    BigDecimalWrapper accept(BigDecimalWrapper money);
}
