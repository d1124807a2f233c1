/*
 * Merges payment records for display, either by payment type or by a five-field key, and decides
 * whether the payment icon is clickable. Both grouping functions add amounts into the Payment
 * objects they receive. The input entries are therefore changed and returned as the results, not
 * copied.
 */
package ch.klara.pos.utils

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.PaymentWithEnum
import ch.klara.pos.domain.model.param.Payment
import ch.klara.pos.domain.model.param.PaymentType

import com.google.android.gms.common.util.CollectionUtils

object PaymentUtils {
    fun groupPayments(payments: List<Payment>): Map<String, Payment> {
        val paymentMaps: MutableMap<String, Payment> = HashMap()
        for (p in payments) {
            // previous already carries this type's running totals, and the new payment takes them
            // over and replaces it. The map therefore keeps the last payment per type: cash 10
            // then cash 5 leaves the second object with amount 15.
            val previous = paymentMaps[p.paymentType]
            // Only cash also accumulates receivedAmount.
            if (PaymentType.CASH.value == p.paymentType) {
                val amountGroup = previous?.receivedAmount ?: BigDecimalWrapper.ZERO
                p.receivedAmount = amountGroup.plus(p.receivedAmount)
                paymentMaps[p.paymentType] = p
            }

            val amountGroup = previous?.amount ?: BigDecimalWrapper.ZERO
            p.amount = amountGroup.plus(p.amount)
            paymentMaps[p.paymentType] = p
        }
        return paymentMaps
    }

    /**
     * Group payments by the same (paymentType, cardType, cardNumber, transactionRef, giftCardId)
     *
     * Credit Card: same (cardType, cardNumber, transactionRef, giftCardId)
     * GiftCard: same (cardType, cardNumber, transactionRef, giftCardId)
     * Cash: same (paymentType)
     */
    fun groupPaymentExclCreditCards(payments: List<Payment>): List<Payment> {
        val results: MutableList<Payment> = ArrayList()

        // PaymentFilter is a data class, so payments equal in all five fields, nulls included,
        // share one group.
        val mappingPayments = payments.groupBy { p ->
            PaymentFilter(
                p.paymentType,
                p.cardType,
                p.cardNumber,
                p.transactionRef,
                p.giftCardId
            )
        }

        // The first payment of each group is the accumulator, and every later payment's amount,
        // receivedAmount and changeAmount are added into it. A group of 20 and 30 yields its first
        // object with amount 50, and a single payment comes back unchanged.
        mappingPayments.entries.forEach { paymentGroup ->
            val finalPayment: Payment? = paymentGroup.value.stream().reduce { p1, p2 ->
                val payment = p1 ?: p2 ?: initNewPayment()

                p2?.let { paymentDetail ->
                    payment.amount = payment.amount.plus(paymentDetail.amount)
                    payment.receivedAmount =
                        payment.receivedAmount.plus(paymentDetail.receivedAmount)
                    payment.changeAmount = payment.changeAmount.plus(paymentDetail.changeAmount)
                }
                p1
            }.orElse(null)

            finalPayment?.let { results.add(it) }
        }

        // Kotlin's sortBy puts null payment types first.
        results.sortBy { it.paymentType }
        return results
    }

    /**
     * Zero amounts give the reducer's sums a defined start.
     */
    private fun initNewPayment(): Payment {
        val payment = Payment()
        payment.amount = BigDecimalWrapper.ZERO
        payment.receivedAmount = BigDecimalWrapper.ZERO
        payment.changeAmount = BigDecimalWrapper.ZERO
        return payment
    }

    data class PaymentFilter(
        var paymentType: String? = null,
        var cardType: String? = null,
        var cardNumber: String? = null,
        var transactionRef: String? = null,
        var giftCardId: String? = null
    )

    /**
     * Check if having clickable payment icon:
     * - List of payment is not empty
     * - More than 1 payment, or only 1 payment whose type is Credit card or GiftCard
     */
    fun hasClickablePaymentIcon(payments: List<PaymentWithEnum>) : Boolean {
        if (CollectionUtils.isEmpty(payments)) return false

        /**
         * After the empty check this means exactly one payment, which is clickable only for credit
         * or gift card. Two or more are always clickable.
         */
        return if (payments.size <= 1) {
            val paymentType = payments[0].paymentTypeAsEnum
            paymentType == PaymentType.CREDIT || paymentType == PaymentType.GIFT_CARD
        } else {
            true
        }
    }
}
