/*
 * Both directions map each byte to exactly two hex digits, high nibble first, so the text is
 * always twice as long as the byte count.
 */
package com.velneria.timapi;

/**
 * Conversions between binary data and the hex text SIXml carries it in.
 */
public final class ConversionHelper {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ConversionHelper() {
    }

    /**
     * @return Upper-case hex text, two characters per byte; null gives null.
     */
    public static String byteToHexString(byte[] data) {
        if (data == null) return null;
        char[] chars = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask strips sign extension: byte 0xFF is -1, -1 >> 4 is still -1, and & 0x0F
            // gives 15, so both digits are F.
            chars[2 * i] = HEX[(data[i] >> 4) & 0x0F];
            chars[2 * i + 1] = HEX[data[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * @throws IllegalArgumentException for text of odd length or with non-hex characters.
     */
    public static byte[] hexStringToByte(String text) {
        if (text == null) return null;
        // Surrounding whitespace is trimmed before the length check; null gives null and an empty
        // string gives an empty array.
        text = text.trim();
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string of odd length");
        }
        byte[] data = new byte[text.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string: " + text);
            }
            // For example, "1a" gives high 1 and low 10, so the byte is 0x1A; lower-case and
            // upper-case digits both parse.
            data[i] = (byte) ((high << 4) | low);
        }
        return data;
    }
}
