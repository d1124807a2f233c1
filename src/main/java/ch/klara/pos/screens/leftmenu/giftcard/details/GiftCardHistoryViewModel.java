/*
 * Holds one row of a gift card's transaction history for display: the transaction time as a raw
 * long, the used and remaining amounts as ready-made strings, and a background resource id.
 * Instances are filled either through the empty constructor plus setters or through the Lombok
 * builder generated on the all-arguments constructor.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import lombok.Builder;
import lombok.Getter;

@Getter
public class GiftCardHistoryViewModel {

    private long transactionDate;
    private String usedAmount;
    private String remainingAmount;
    /**
     * The binder passes this to setBackgroundResource, so it must be a resource id, not a raw
     * color value.
     */
    private int backgroundColor;

    public GiftCardHistoryViewModel() {
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setUsedAmount(String usedAmount) {
        this.usedAmount = usedAmount;
    }

    @Builder
    public GiftCardHistoryViewModel(long transactionDate, String usedAmount, String remainingAmount, int backgroundColor) {
        this.transactionDate = transactionDate;
        this.usedAmount = usedAmount;
        this.remainingAmount = remainingAmount;
        this.backgroundColor = backgroundColor;
    }
}
