/*
 * Lists three payload kinds: cart, customer and payment.
 */
package ch.klara.pos.nearbyapi.dto

enum class NearbyPayloadCode {
    CART, CUSTOMER, PAYMENT;
}
