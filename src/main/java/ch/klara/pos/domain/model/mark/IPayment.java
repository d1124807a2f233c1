package ch.klara.pos.domain.model.mark;

import java.math.BigDecimal;

/**
 * Marks a payment line and gives read access to its amount and card terminal data, whatever
 * class (domain model, request, entity, DTO, terminal response) carries it.
 */
public interface IPayment {

    BigDecimal getAmount();

    String getTerminalId();

    String getPaymentTransactionId();

    Long getPaymentTime();

    String getAuthCode();

    String getActivationSequenceNumber();

    String getTransactionRef();

    String getCardType();

    String getApplicationId();

    String getCardNumber();

    String getAppPANEnc();

    String getAcqPubKeyInd();
}
