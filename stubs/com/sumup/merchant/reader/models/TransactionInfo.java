/*
 * Stand-in for the SumUp card reader SDK: the details of a finished checkout, handed back in the
 * result intent under "tx-info".
 */
package com.sumup.merchant.reader.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * This class holds only the code, amount, currency and card, unlike the SDK's TransactionInfo,
 * which also reports status, payment type, entry mode, and VAT and tip amounts.
 */
public class TransactionInfo implements Parcelable {

    private final String transactionCode;
    private final BigDecimal amount;
    private final String currency;
    private final Card card;

    public TransactionInfo(String transactionCode, BigDecimal amount, String currency, Card card) {
        this.transactionCode = transactionCode;
        this.amount = amount;
        this.currency = currency;
        this.card = card;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Card getCard() {
        return card;
    }

    /** The card that paid: its scheme ("VISA", "MASTERCARD", ...) and last four digits. */
    public static class Card implements Parcelable {

        private final String type;
        private final String last4Digits;

        public Card(String type, String last4Digits) {
            this.type = type;
            this.last4Digits = last4Digits;
        }

        public String getType() {
            return type;
        }

        public String getLast4Digits() {
            return last4Digits;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(last4Digits);
        }

        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel source) {
                return new Card(source.readString(), source.readString());
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionCode);
        dest.writeString(amount == null ? null : amount.toPlainString());
        dest.writeString(currency);
        dest.writeParcelable(card, flags);
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            String code = source.readString();
            String amount = source.readString();
            String currency = source.readString();
            Card card = source.readParcelable(Card.class.getClassLoader());
            return new TransactionInfo(code, amount == null ? null : new BigDecimal(amount), currency, card);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
