package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.PaymentType;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentWithEnum implements Serializable {

    private String acqPubKeyInd;
    private String acquirerId;
    private String activationSequenceNumber;
    private BigDecimalWrapper amount;
    private String appPANEnc;
    private String applicationId;
    private String authCode;
    private String cardNumber;
    private String cardType;
    private BigDecimalWrapper changeAmount;
    private String currency;
    private String giftCardId;
    private String merchantUserId;
    private Long paymentTime;
    private String paymentTransactionId;
    private String paymentType;
    private BigDecimalWrapper receivedAmount;
    private Boolean signature;
    private String terminalId;
    private String terminalType;
    private String transactionRef;

    /**
     * The payment type string as a PaymentType; a null or unknown string gives UNKNOWN.
     */
    public PaymentType getPaymentTypeAsEnum() {
        for (PaymentType type : PaymentType.values()) {
            if (type.getValue().equals(paymentType)) {
                return type;
            }
        }
        return PaymentType.UNKNOWN;
    }
}
