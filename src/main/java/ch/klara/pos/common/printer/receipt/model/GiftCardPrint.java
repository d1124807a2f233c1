/*
 * Serializable gift card id and remaining balance, exposed only through Lombok getters.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class GiftCardPrint implements Serializable {

    /**
     * An empty id and a zero balance are the starting values under the no-args constructor.
     */
    private String giftCardId = "";
    private BigDecimalWrapper remainingAmount = BigDecimalWrapper.ZERO;
}
