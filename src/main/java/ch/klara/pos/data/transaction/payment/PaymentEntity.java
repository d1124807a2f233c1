/*
 * Mutable record of one payment linked to a transaction by its id, exposed through IPayment.
 * Lombok generates the builder, both constructors and every getter and setter, so the fields are
 * the whole shape. The boxed fields such as id, paymentTime and signature can be null, while the
 * primitive transactionId defaults to 0 when unset.
 */
package ch.klara.pos.data.transaction.payment;

import ch.klara.pos.domain.model.mark.IPayment;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class PaymentEntity implements IPayment {

    private Long id;
    private long transactionId;
    private String paymentType;
    private BigDecimal amount;
    private String giftCardId;
    private BigDecimal receivedAmount;
    private BigDecimal changeAmount;
    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;
    private String terminalType;
}
