/*
 * Pairs a product id with optional email resource strings; both fields default.
 */
package ch.klara.pos.domain.model.appointment

data class Service(var productId: Long = 0,
                   var emailResources: List<String>? = null)
