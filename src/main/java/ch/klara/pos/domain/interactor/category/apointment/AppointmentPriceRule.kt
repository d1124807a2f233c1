/*
 * Computes one appointment's price from a shared list of price rows. It keeps the rows for the
 * appointment's products, prefers a row for the customer's price category over the normal row, and
 * sums one row per product.
 */
package ch.klara.pos.domain.interactor.category.apointment

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice
import javax.inject.Inject

class AppointmentPriceRule @Inject constructor() {

    fun getPrice(
        appointmentPc: String?,
        appointmentProductIds: List<Long>,
        appointmentItemPrice: List<AppointmentItemPrice>
    ): BigDecimalWrapper {
        // For example, if product 1 has a normal price of 10 and a category "A" price of 8, and
        // product 2 has a normal price of 5, category "A" gives 8 + 5 = 13 and a null category
        // gives 15; with no matching rows the result is zero.
        return prioritizeAppointmentItemPrice(
            filterAppointmentItemPrice(appointmentPc, appointmentProductIds, appointmentItemPrice)
        ).fold(BigDecimalWrapper.ZERO) { acc, e -> acc.plus(e.price) }

    }

    private fun filterAppointmentItemPrice(
        appointmentPc: String?,
        appointmentProductIds: List<Long>,
        appointmentItemPrice: List<AppointmentItemPrice>
    ): List<AppointmentItemPrice> {
        return appointmentItemPrice
            .filter { appointmentProductIds.contains(it.productId) }
            .filter { it.normal || it.priceCategoryName != null && it.priceCategoryName == appointmentPc }
    }

    // Category-specific prices come before normal prices; one price per product is kept
    private fun prioritizeAppointmentItemPrice(
        filterAppointment: List<AppointmentItemPrice>
    ): List<AppointmentItemPrice> =
        filterAppointment
            .sortedBy { it.normal }
            .distinctBy { it.productId }

}
