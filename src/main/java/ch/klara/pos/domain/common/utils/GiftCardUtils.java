/*
 * Adds, strips and detects a fixed marker prefix on gift card ids and links.
 */
package ch.klara.pos.domain.common.utils;

public class GiftCardUtils {
    public static String getGiftCardId(String code) {
        // The bare marker yields N/A; otherwise every occurrence of the marker is removed, e.g.
        // marker plus 123 gives 123.
        if (code.equals("NON_KLARA_GIFT_CARD_ID")) return "N/A";
        return code.replace("NON_KLARA_GIFT_CARD_ID", "");
    }

    public static String generateNonKlaraGiftCardId(String currentTimeStamp) {
        return "NON_KLARA_GIFT_CARD_ID".concat(currentTimeStamp);
    }

    public static boolean isKlaraGiftCard(String giftCardPdfLink) {
        return !giftCardPdfLink.isEmpty() && !giftCardPdfLink.contains("NON_KLARA_GIFT_CARD_ID");
    }

}
