/*
 * Pairs the reason code of an init transaction with dialog with the card data that was read. Both
 * are fixed at construction and returned by plain getters; DefaultTerminalListener hands the
 * object to requestCompleted unchanged.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Reason;

/**
 * Value class for response of initTransactionWithDialog
 *
 */
public class InitTransactionResponse
{
    private final CardData cardData;
    private final Reason reason;

    /**
     * Standard constructor
     *
     * @param reason Reason code describing whether the transaction was canceled or not
     * @param cardData The card data read by the reader
     */
    public InitTransactionResponse(Reason reason, CardData cardData) {
        this.reason = reason;
        this.cardData = cardData;
    }

    /**
     * The reason code describing whether the transaction was canceled or not
     * @return reason The reason code describing whether the transaction was canceled or not
     */
    public Reason getReason() {
        return reason;
    }

    /**
     * The card data read by the reader
     * @return The card data read by the reader
     */
    public CardData getCardData() {
        return cardData;
    }

    @Override
    public String toString() {
        // The constructor checks neither field, so either may be null, and StringBuilder.append
        // then prints null for it.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("reason=")            .append(reason);
        sb.append(" cardData=")         .append(cardData);
        sb.append(")");
        return sb.toString();
    }
}
