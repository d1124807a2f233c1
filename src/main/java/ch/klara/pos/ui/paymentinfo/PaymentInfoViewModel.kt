/*
 * Carries payments keyed by payment type value for the payment info screen.
 */
package ch.klara.pos.ui.paymentinfo

import ch.klara.pos.domain.model.param.Payment

import java.util.HashMap

data class PaymentInfoViewModel(var paymentObjs: Map<String, Payment> = HashMap())
