/*
 * Masks card numbers for printing, keeping only the last four characters.
 */
package ch.klara.pos.domain.function;

/**
 * Masks a card number for receipts: only the last four characters stay readable, for example
 * "5413330089010012" becomes "************0012". Null or empty input is returned as it is.
 */
public final class FormatCardNumber {

    private static final int VISIBLE_DIGITS = 4;
    private static final char MASK = '*';

    private FormatCardNumber() {
    }

    public static String format(String cardNumber) {
        if (cardNumber == null || cardNumber.isEmpty()) {
            return cardNumber;
        }
        // Whitespace is removed before counting, so "5413 3300 8901 0012" masks the same as the
        // number without spaces.
        String number = cardNumber.replaceAll("\\s", "");
        // With four or fewer characters, masked is 0 and the number comes back unmasked, only
        // without whitespace.
        int masked = Math.max(0, number.length() - VISIBLE_DIGITS);
        StringBuilder builder = new StringBuilder(number.length());
        for (int i = 0; i < masked; i++) {
            builder.append(MASK);
        }
        return builder.append(number.substring(masked)).toString();
    }
}
