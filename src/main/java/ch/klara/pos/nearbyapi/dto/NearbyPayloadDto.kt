/*
 * Holds a Serializable payload: a string code beside optional payments, cart and customer name,
 * stamped with a version.
 */
package ch.klara.pos.nearbyapi.dto

import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.Payment
import java.io.Serializable

/**
 * Version given to each payload unless a caller passes another.
 */
const val NEARBY_PAYLOAD_VERSION = 1

data class NearbyPayloadDto(
        var code: String,
        var payments: List<Payment>? = null,
        var cart: Cart? = null,
        var customerName: String? = null,
        var version: Int = NEARBY_PAYLOAD_VERSION
) : Serializable
