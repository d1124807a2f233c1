/*
 * Holds a card payment's amount, currency and card type, created through its builder and read
 * through getters.
 */
package ch.klara.pos.screens.transaction.carts.viewmodel;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PaymentByCardViewModel {
    private String payAmount;
    private String currency;
    private String cardType;
}
