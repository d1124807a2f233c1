/*
 * Lists payment terminal kinds, each with a display label that getValue returns.
 */
package ch.klara.pos.domain.model.param;

public enum PaymentTerminalType {
    MPRIMES("SIX - mPrimes"),YOMANI("SIX - Yomani"),SIX_OTHER("SIX - other devices"),SUMUP("Sumup"), CCV("CCV");

    String value;

    PaymentTerminalType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
