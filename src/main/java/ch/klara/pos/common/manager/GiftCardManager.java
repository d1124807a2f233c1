/*
 * Computes per-gift-card balances for receipt printing from a sale's cart and payments. A static
 * map, shared by all callers, caches the remaining amount per card id;
 * storeGiftCardRemainingAmount fills it and cleanGiftCardRemainingStore empties it.
 * getGiftCardPrints merges cart purchases (positive totals) and gift-card payments (negated
 * amounts) into one GiftCardPrint per id, each starting from that card's cached balance.
 */
package ch.klara.pos.common.manager;

import ch.klara.pos.common.printer.receipt.model.GiftCardPrint;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

public class GiftCardManager {

  private static final Map<String, BigDecimalWrapper> GIFT_CARD_REMAINING_AMOUNT = new HashMap<>();


  public static void storeGiftCardRemainingAmount(String id, BigDecimalWrapper remainingAmount) {
    GIFT_CARD_REMAINING_AMOUNT.put(id, remainingAmount);
  }

  public static void cleanGiftCardRemainingStore() {
    GIFT_CARD_REMAINING_AMOUNT.clear();
  }

  public static BigDecimalWrapper getGiftCardRemainingAmount(String id) {
    return GIFT_CARD_REMAINING_AMOUNT.get(id);
  }

  public static List<GiftCardPrint> getGiftCardPrints(List<CartItem> cartItemList,
                                                      List<Payment> paymentList) {
    Stream<GiftCardPrint> giftCardPurchasePartStream = getGiftCardPrintFromCart(cartItemList);
    Stream<GiftCardPrint> giftCardPaymentPartStream = getGiftCardPrintFromPayment(paymentList);

    Map<String, GiftCardPrint> giftCardsPrintMap = new HashMap<>();

    Stream.concat(giftCardPurchasePartStream, giftCardPaymentPartStream)
      .forEach(giftCardPrint -> {
        BigDecimalWrapper previousResult = null;
        String giftCardId = giftCardPrint.getGiftCardId();

        // The first entry for an id starts from its cached balance, and later entries add to the
        // running total already in the map. Example: cached 50, cart purchase 20, payment 30 gives
        // 50 + 20 - 30 = 40.
        if (giftCardsPrintMap.containsKey(giftCardId)) {
          GiftCardPrint giftCardPrinted = giftCardsPrintMap.get(giftCardId);

          previousResult = Objects.requireNonNull(giftCardPrinted).getRemainingAmount();
        } else if (GIFT_CARD_REMAINING_AMOUNT.containsKey(giftCardId)) {
            previousResult = GIFT_CARD_REMAINING_AMOUNT.get(giftCardId);
        }

        // Applies to an id with neither a running total nor a cached amount, and to a cached entry
        // stored as null; either one starts from zero.
        if(previousResult == null) {
          previousResult = BigDecimalWrapper.ZERO;
        }

        BigDecimalWrapper result = previousResult.plus(giftCardPrint.getRemainingAmount());

        giftCardsPrintMap.put(giftCardId, GiftCardPrint.builder()
          .giftCardId(giftCardId)
          .remainingAmount(result)
          .build());
      });

    // The list follows HashMap iteration order, not cart or payment order.
    return new ArrayList<>(giftCardsPrintMap.values());
  }

  private static Stream<GiftCardPrint> getGiftCardPrintFromCart(List<CartItem> cartItemList) {
    return cartItemList
      .stream()
      .filter(cartItem -> "GIFT_CARD".equalsIgnoreCase(cartItem.getArticleType()))
      .map(giftCardCartItem -> GiftCardPrint.builder()
        .giftCardId(giftCardCartItem.getGiftCardId())
        .remainingAmount(giftCardCartItem.getTotalGross())
        .build());
  }

  private static Stream<GiftCardPrint> getGiftCardPrintFromPayment(List<Payment> paymentList) {
    return paymentList
      .stream()
      .filter(payment -> PaymentType.GIFT_CARD.name().equalsIgnoreCase(payment.getPaymentType()))
      .map(payment -> GiftCardPrint.builder()
        .giftCardId(payment.getGiftCardId())
        .remainingAmount(payment.getAmount().negate())
        .build());
  }


}
