/*
 * A read-only view of one card payment's receipt data: an amount as BigDecimalWrapper, a payment
 * time as a Long, and identifying fields as Strings, with no setters.
 */
package ch.klara.pos.domain.interactor.receipt;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public interface CcvCopyReceiptPrintable {
    BigDecimalWrapper getAmount();
    String getAcqPubKeyInd();
    String getApplicationId();
    String getAuthCode();
    String getCardNumber();
    String getActivationSequenceNumber();
    String getCardType();
    String getAppPANEnc();
    Long getPaymentTime();
    String getTerminalId();
    String getTransactionRef();
    String getPaymentTransactionId();
}
