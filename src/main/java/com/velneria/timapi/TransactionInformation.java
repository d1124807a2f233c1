/*
 * Immutable holder of per-transaction details handed to the POS with a transaction result. The
 * constructor takes every value in one call and stores each one unchanged; nothing is validated or
 * defaulted, so any object field may be null. Boxed Long fields let a counter be absent, while
 * signatureRequestStatus is a primitive int and so always holds a number.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.Cvm;
import com.velneria.timapi.constants.MerchantAction;
import com.velneria.timapi.constants.PosEntryMode;

/**
 * Information about a processed transaction: how the card was read and verified, the
 * authorisation code, time stamp, sequence counters and the references needed to refer to the
 * transaction later (e.g. for a reversal).
 */
public class TransactionInformation {
    private final PosEntryMode posEntryMode;
    private final Cvm cvm;
    private final MerchantAction merchantAction;
    private final String authCode;
    private final TimeDate timeStamp;
    /**
     * Boxed so that a transaction without a sequence counter can hold null instead of a made-up 0.
     */
    private final Long transSeq;
    private final Long signatureRequestIndex;
    /**
     * Primitive int: unlike the boxed signatureRequestIndex above, it can never be null.
     */
    private final int signatureRequestStatus;
    private final String signatureRequestResponse;
    private final String signatureRequestAdditionalData;
    /**
     * Kept as plain text exactly as given; neither reference is parsed or checked here.
     */
    private final String transRef;
    private final String sixTrxRefNum;
    private final String acsUrl;
    private final String pareq;
    private final String md;
    private final String pun;
    private final String processingInformation;
    private final String processingInformation2;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Many parameters share the
     * type String, so two swapped arguments still compile; callers must keep this order.
     */
    public TransactionInformation(PosEntryMode posEntryMode, Cvm cvm, MerchantAction merchantAction,
                                  String authCode, TimeDate timeStamp, Long transSeq,
                                  Long signatureRequestIndex, int signatureRequestStatus,
                                  String signatureRequestResponse, String signatureRequestAdditionalData,
                                  String transRef, String sixTrxRefNum,
                                  String acsUrl, String pareq, String md, String pun,
                                  String processingInformation, String processingInformation2) {
        this.posEntryMode = posEntryMode;
        this.cvm = cvm;
        this.merchantAction = merchantAction;
        this.authCode = authCode;
        this.timeStamp = timeStamp;
        this.transSeq = transSeq;
        this.signatureRequestIndex = signatureRequestIndex;
        this.signatureRequestStatus = signatureRequestStatus;
        this.signatureRequestResponse = signatureRequestResponse;
        this.signatureRequestAdditionalData = signatureRequestAdditionalData;
        this.transRef = transRef;
        this.sixTrxRefNum = sixTrxRefNum;
        this.acsUrl = acsUrl;
        this.pareq = pareq;
        this.md = md;
        this.pun = pun;
        this.processingInformation = processingInformation;
        this.processingInformation2 = processingInformation2;
    }

    public PosEntryMode getPosEntryMode() { return posEntryMode; }

    public Cvm getCvm() { return cvm; }

    public MerchantAction getMerchantAction() { return merchantAction; }

    public String getAuthCode() { return authCode; }

    public TimeDate getTimeStamp() { return timeStamp; }

    public Long getTransSeq() { return transSeq; }

    public String getTransRef() { return transRef; }

    public String getSixTrxRefNum() { return sixTrxRefNum; }
}
