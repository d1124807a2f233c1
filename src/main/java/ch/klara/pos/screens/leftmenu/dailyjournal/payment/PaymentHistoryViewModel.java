/*
 * Holds the display values for one payment row; it is Serializable so a list of them can travel in
 * fragment arguments.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class PaymentHistoryViewModel implements Serializable {
    /**
     * Drawable resource id, chosen by payment type.
     */
    private int paymentTypeImageResource;
    private String cardType;
    private String amount;
    private String content;
}
