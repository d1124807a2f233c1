/*
 * Immutable record of one transaction's card as the terminal reports it. All values go in through
 * the constructor and every field is final, with getters for the entry mode, the card number
 * forms, the expiry date, the brand and the tender. Terminal fills it from the response's card
 * data, passing null or zero for values the response does not carry and an empty list and map for
 * languages and extended data.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.PosEntryMode;

import java.util.List;
import java.util.Map;

/**
 * Data of the card used in a transaction as the terminal reports it. The clear card number is
 * normally absent; the printable (masked) forms are meant for the merchant and the cardholder
 * receipt.
 */
public class CardData {
    private final PosEntryMode posEntryMode;
    private final String cardNumber;
    private final String cardNumberEnc;
    private final String cardNumberEncKeyIndex;
    private final String cardNumberPrintable;
    private final String cardNumberPrintableCardholder;
    private final String cardSequenceNumber;
    /**
     * A primitive int, so it cannot be null; Terminal passes 0 because the response gives no
     * index.
     */
    private final int applicationIndex;
    /**
     * Null when the response's expiry text is not in MM/YY form, because Terminal's conversion
     * returns null then.
     */
    private final TimeDate cardExpiryDate;
    private final String brandName;
    private final String tenderName;
    /**
     * languages and extendedData are stored as the caller's own instances, so later changes to
     * those collections show through this object.
     */
    private final List<String> languages;
    private final Map<String, String> extendedData;
    private final String cvmResult;
    private final String issuerApplicationData;
    private final String terminalClass;
    private final String track2;
    private final String track2Equivalent;
    private final String track1;
    private final String cardholderName;
    private final String applicationName;
    private final String terminalClassExtension;
    private final String serviceCode;

    /**
     * The 23 parameters are positional and most of them are String, so a swapped pair, such as the
     * two printable card numbers or the track fields, compiles unnoticed; keep the order in step
     * with the field list.
     */
    public CardData(PosEntryMode posEntryMode, String cardNumber,
                    String cardNumberEnc, String cardNumberEncKeyIndex,
                    String cardNumberPrintable, String cardNumberPrintableCardholder,
                    String cardSequenceNumber, int applicationIndex, TimeDate cardExpiryDate,
                    String brandName, String tenderName,
                    List<String> languages, Map<String, String> extendedData,
                    String cvmResult, String issuerApplicationData, String terminalClass,
                    String track2, String track2Equivalent, String track1,
                    String cardholderName, String applicationName,
                    String terminalClassExtension, String serviceCode) {
        this.posEntryMode = posEntryMode;
        this.cardNumber = cardNumber;
        this.cardNumberEnc = cardNumberEnc;
        this.cardNumberEncKeyIndex = cardNumberEncKeyIndex;
        this.cardNumberPrintable = cardNumberPrintable;
        this.cardNumberPrintableCardholder = cardNumberPrintableCardholder;
        this.cardSequenceNumber = cardSequenceNumber;
        this.applicationIndex = applicationIndex;
        this.cardExpiryDate = cardExpiryDate;
        this.brandName = brandName;
        this.tenderName = tenderName;
        this.languages = languages;
        this.extendedData = extendedData;
        this.cvmResult = cvmResult;
        this.issuerApplicationData = issuerApplicationData;
        this.terminalClass = terminalClass;
        this.track2 = track2;
        this.track2Equivalent = track2Equivalent;
        this.track1 = track1;
        this.cardholderName = cardholderName;
        this.applicationName = applicationName;
        this.terminalClassExtension = terminalClassExtension;
        this.serviceCode = serviceCode;
    }

    public PosEntryMode getPosEntryMode() { return posEntryMode; }

    public String getCardNumber() { return cardNumber; }

    public String getCardNumberPrintable() { return cardNumberPrintable; }

    public String getCardNumberPrintableCardholder() { return cardNumberPrintableCardholder; }

    public TimeDate getCardExpiryDate() { return cardExpiryDate; }

    public String getBrandName() { return brandName; }

    public String getTenderName() { return tenderName; }
}
