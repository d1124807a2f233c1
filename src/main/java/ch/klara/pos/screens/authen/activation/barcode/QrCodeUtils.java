/*
 * Checks that an activation code has exactly twelve characters, and splits a code into consecutive
 * three-character blocks.
 */
package ch.klara.pos.screens.authen.activation.barcode;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

public class QrCodeUtils {
    private static final int ACTIVATE_CODE_PART_LENGTH = 3;
    private static final int ACTIVATION_CODE_VALID_LENGTH = 12;

    /**
     * Only the length is checked, not which characters appear.
     */
    public static boolean isQRCodeValid(String rawQrCode) {
        return (!(rawQrCode == null || rawQrCode.isEmpty() || rawQrCode.length() != ACTIVATION_CODE_VALID_LENGTH));
    }


    public static List<String> convertCodeBlocks(String qrCode) {
        List<String> blocks = new ArrayList<>();
        // Null or empty input yields an empty list rather than null.
        if (Strings.isNullOrEmpty(qrCode)) {
            return blocks;
        }
        // For example, "ABCDEFGHIJKL" gives ABC, DEF, GHI, JKL. A length that is not a multiple of
        // three leaves a shorter last block, so "ABCDEFG" gives ABC, DEF, G.
        Iterable<String> iterable = Splitter.fixedLength(ACTIVATE_CODE_PART_LENGTH).split(qrCode);
        iterable.forEach(blocks::add);
        return blocks;
    }
}
