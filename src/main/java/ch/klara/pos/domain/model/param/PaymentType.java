/*
 * Enumerates payment kinds, where each constant's value string equals its own name.
 */
package ch.klara.pos.domain.model.param;

public enum PaymentType {
    CASH("CASH"),GIFT_CARD("GIFT_CARD"), CREDIT("CREDIT"), UNKNOWN("UNKNOWN");

    String value;

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
