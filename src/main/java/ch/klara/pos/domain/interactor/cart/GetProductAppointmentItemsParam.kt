package ch.klara.pos.domain.interactor.cart

/**
 * Mutable input for GetProductAppointmentItems. A null saleAgentEmail means no agent email is
 * assigned to any product.
 */
class GetProductAppointmentItemsParam {
  var appointmentId = 0L
  var priceCategory: String? = null
  var saleAgentEmail: List<String>? = null
}
