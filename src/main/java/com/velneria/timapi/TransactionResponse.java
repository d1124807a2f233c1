/*
 * Immutable result of a completed financial transaction, assembled once and passed to the POS. The
 * constructor stores each argument as given, including the additionalInfo map and the basket list,
 * so later changes to those collections by whoever owns them show through the getters. No field is
 * checked, and amounts that do not apply to a transaction may be null.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.TransactionType;

import java.util.List;
import java.util.Map;

/**
 * Result of a financial transaction as reported to transactionCompleted.
 */
public class TransactionResponse {
    private final TransactionType transactionType;
    private final Amount amount;
    private final Amount amountOther;
    private final Amount amountDue;
    private final AmountDcc amountDcc;
    private final Amount amountSaldo;
    private final TransactionInformation transactionInformation;
    private final String dccDisclaimer;
    private final CardData cardData;
    /**
     * Same type TimException carries for a failed request, so receipts arrive through either path.
     */
    private final PrintData printData;
    private final Amount amountTip;
    /**
     * Stored by reference, not copied; getAdditionalInfo returns this same map, so a caller that
     * changes it changes what every other reader sees.
     */
    private final Map<String, String> additionalInfo;
    /**
     * Also stored by reference; null and an empty list are kept apart as given.
     */
    private final List<LoyaltyItem> basket;
    private final Amount loyaltyCashbackAmount;

    /**
     * Fourteen positional parameters, several of type Amount, so a swapped argument still
     * compiles; keep the field order.
     */
    public TransactionResponse(TransactionType transactionType, Amount amount, Amount amountOther,
                               Amount amountDue, AmountDcc amountDcc, Amount amountSaldo,
                               TransactionInformation transactionInformation, String dccDisclaimer,
                               CardData cardData, PrintData printData, Amount amountTip,
                               Map<String, String> additionalInfo, List<LoyaltyItem> basket,
                               Amount loyaltyCashbackAmount) {
        this.transactionType = transactionType;
        this.amount = amount;
        this.amountOther = amountOther;
        this.amountDue = amountDue;
        this.amountDcc = amountDcc;
        this.amountSaldo = amountSaldo;
        this.transactionInformation = transactionInformation;
        this.dccDisclaimer = dccDisclaimer;
        this.cardData = cardData;
        this.printData = printData;
        this.amountTip = amountTip;
        this.additionalInfo = additionalInfo;
        this.basket = basket;
        this.loyaltyCashbackAmount = loyaltyCashbackAmount;
    }

    public TransactionType getTransactionType() { return transactionType; }

    public Amount getAmount() { return amount; }

    public Amount getAmountOther() { return amountOther; }

    public Amount getAmountDue() { return amountDue; }

    public AmountDcc getAmountDcc() { return amountDcc; }

    public Amount getAmountSaldo() { return amountSaldo; }

    public TransactionInformation getTransactionInformation() { return transactionInformation; }

    public String getDccDisclaimer() { return dccDisclaimer; }

    public CardData getCardData() { return cardData; }

    public PrintData getPrintData() { return printData; }

    public Amount getAmountTip() { return amountTip; }

    public Map<String, String> getAdditionalInfo() { return additionalInfo; }

    public List<LoyaltyItem> getBasket() { return basket; }

    public Amount getLoyaltyCashbackAmount() { return loyaltyCashbackAmount; }
}
