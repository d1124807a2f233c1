/*
 * Shows payment details on the external screen from values pushed in by callers. A map of payments
 * keyed by payment type value decides which card rows and whether the cash block appear, while the
 * total and the discount arrive through separate calls. Each display method either fills and shows
 * its section or hides it with GONE, so a later update that lacks a type removes the earlier row.
 * Every method reads views through view!!, so it throws unless the fragment's view exists.
 */
package ch.klara.pos.ui.paymentinfo

import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.param.Payment
import ch.klara.pos.domain.model.param.PaymentType
import ch.klara.pos.externalscreen.R
import ch.klara.pos.ui.base.BaseFragment
import ch.klara.pos.utils.FormatCurrencyUtils

import kotlin.jvm.JvmStatic

class ExternalScreenPaymentInfoFragment : BaseFragment() {

    override fun getContentView(): Int = R.layout.fragment_external_screen_payment_info

    /**
     * Looks up one Payment per type by its string key; a type absent from the map yields null,
     * which hides the matching section. The card table is made visible first so that its rows can
     * then be toggled inside it.
     */
    fun onUpdatePaymentInfo(paymentInfo: PaymentInfoViewModel) {
        val creditPayments = paymentInfo.paymentObjs.get(PaymentType.CREDIT.value)
        val giftPayments = paymentInfo.paymentObjs.get(PaymentType.GIFT_CARD.value)
        val cashPayments = paymentInfo.paymentObjs.get(PaymentType.CASH.value)

        view!!.findViewById<TableLayout>(R.id.tl_payment_info_cards).visibility = View.VISIBLE

        //credit card
        displayCreditCardInfo(creditPayments)

        //gift card
        displayGiftCardInfo(giftPayments)

        //cash
        displayCashInfo(cashPayments)
    }

    /**
     * A credit payment shows its row with the formatted amount and then asks the row to redraw;
     * without one, the row is removed from layout.
     */
    private fun displayCreditCardInfo(creditPayment: Payment?) {
        if (creditPayment != null) {
            view!!.findViewById<TableRow>(R.id.tr_payment_info_credit_card).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_payment_info_credit_card_amount).text = creditPayment.amount.format()
            view!!.findViewById<TableRow>(R.id.tr_payment_info_credit_card).invalidate()
        } else {
            view!!.findViewById<TableRow>(R.id.tr_payment_info_credit_card).visibility = View.GONE
        }
    }

    private fun displayGiftCardInfo(giftcardPayment: Payment?) {
        if (giftcardPayment != null) {
            view!!.findViewById<TableRow>(R.id.tr_payment_info_gift_card).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_payment_info_gift_card_amount).text = giftcardPayment.amount.format()
        } else {
            view!!.findViewById<TableRow>(R.id.tr_payment_info_gift_card).visibility = View.GONE
        }
    }

    /**
     * Cash shows receivedAmount and changeAmount rather than amount, and a null field becomes
     * empty text through format.
     */
    private fun displayCashInfo(cashPayment: Payment?) {
        if (cashPayment != null) {
            view!!.findViewById<TableLayout>(R.id.tl_payment_info_cash).visibility = View.VISIBLE

            view!!.findViewById<TextView>(R.id.tv_payment_info_received_amount).text = cashPayment.receivedAmount.format()
            view!!.findViewById<TextView>(R.id.tv_payment_info_changed_amount).text = cashPayment.changeAmount.format()
        } else {
            view!!.findViewById<TableLayout>(R.id.tl_payment_info_cash).visibility = View.GONE
        }
    }

    fun onReceivedTotal(totalGross: BigDecimalWrapper) {
        view!!.findViewById<TextView>(R.id.tv_payment_info_total_amount).text = totalGross.format()
    }

    /**
     * The discount block shows only when the amount is not zero; for example, amount 5 with
     * percentage 10 shows the percent label, while amount 0 hides the block whatever the
     * percentage.
     */
    fun onReceivedDiscount(discountAmount: BigDecimalWrapper, discountPercentageValue: BigDecimalWrapper) {
        if (!discountAmount.eq(BigDecimalWrapper.ZERO)) {
            view!!.findViewById<LinearLayout>(R.id.ll_ext_screen_discount).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_payment_info_discount_label).text = getDiscountText(discountPercentageValue)
            view!!.findViewById<TextView>(R.id.tv_payment_info_discount_amount).text = discountAmount.format()
        } else {
            view!!.findViewById<LinearLayout>(R.id.ll_ext_screen_discount).visibility = View.GONE
        }
    }

    /**
     * A percentage equal to ZERO picks the label without a percent; any other value is formatted
     * and inserted into the label resource.
     */
    private fun getDiscountText(discountPercentageValue: BigDecimalWrapper): String {
        return if (discountPercentageValue == BigDecimalWrapper.ZERO) {
            getString(R.string.payment_info_discount_text_no_percent)
        } else {
            getString(R.string.payment_info_discount_text_with_percent, discountPercentageValue.format())
        }
    }

    // Missing amounts are shown as an empty text
    fun BigDecimalWrapper?.format(): String {
        // A non-null amount is passed through round2DecimalHalfUp before FormatCurrencyUtils
        // formats it.
        return if (this != null) FormatCurrencyUtils.format(round2DecimalHalfUp()) else ""
    }

    /**
     * Hides only the card table and the cash block; the total and discount views keep their last
     * values.
     */
    fun clearPaymentInfo() {
        view!!.findViewById<TableLayout>(R.id.tl_payment_info_cards).visibility = View.GONE
        view!!.findViewById<TableLayout>(R.id.tl_payment_info_cash).visibility = View.GONE
    }

    /**
     * Factory with no arguments; payment data reaches the fragment later through the update
     * methods.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ExternalScreenPaymentInfoFragment {
            return ExternalScreenPaymentInfoFragment()
        }
    }

}
