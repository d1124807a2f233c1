/*
 * Mutable appointment record; every field has a default, so a no-argument instance is valid.
 */
package ch.klara.pos.domain.model.category.appointment

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.resource.Resource

class Appointment(
    var id: Long = 0,
    var customerId: Long? = null,
    var customerName: String? = null,
    var date: String? = null,
    var startHour: String? = null,
    var endHour: String? = null,

    var price: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var productIds: List<Long> = ArrayList(),

    var singleProductName: String? = null,
    var endTime: Long = 0L,
    var resourceIds: List<Long> = emptyList(),
    var resources: List<Resource> = emptyList())
