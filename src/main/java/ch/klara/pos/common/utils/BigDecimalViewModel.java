/*
 * Has no fields; its constructor takes a decimal string and keeps nothing.
 */
package ch.klara.pos.common.utils;

public class BigDecimalViewModel {

    public BigDecimalViewModel(String decimalString) {
    }
}
