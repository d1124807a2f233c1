/*
 * Returns variantId when it is positive, else the receiver; for example, 5L.OR_VARIANT_ID(0L) is
 * 5.
 */
package ch.klara.pos.domain.common.extension

fun Long.OR_VARIANT_ID(variantId:Long) = if (variantId > 0L) variantId else this
