/*
 * Supplies a Kotlin-side subclass of CardPaymentResponse whose constructor gives every field a
 * null default, so callers can name only the fields a terminal actually returned and leave the
 * rest unset.
 */
package ch.klara.pos.device.terminal.response

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper

/**
 * Arguments are forwarded positionally, so this order must match the superclass constructor
 * exactly; most are String?, so a swap would still compile.
 */
class CardPaymentResponseKt(
    amount: BigDecimalWrapper? = null,
    terminalId: String? = null,
    merchantUserId: String? = null,
    paymentTransactionId: String? = null,
    transactionDate: Long? = null,
    authCode: String? = null,
    acquirerId: String? = null,
    activationSequenceNumber: String? = null,
    transRef: String? = null,
    signature: Boolean? = null,
    cardType: String? = null,
    applicationId: String? = null,
    cardNumber: String? = null,
    appPANEnc: String? = null,
    acqPubKeyInd: String? = null,
    terminalType: String? = null,
) : CardPaymentResponse(
    amount,
    terminalId,
    merchantUserId,
    paymentTransactionId,
    transactionDate,
    authCode,
    acquirerId,
    activationSequenceNumber,
    transRef,
    signature,
    cardType,
    applicationId,
    cardNumber,
    appPANEnc,
    acqPubKeyInd,
    terminalType
)
