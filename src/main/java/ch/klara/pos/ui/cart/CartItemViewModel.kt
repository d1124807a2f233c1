/*
 * Holds the display data for one cart row. All fields default to an empty string or zero, which
 * makes the adapter hide the options line and the discount line.
 */
package ch.klara.pos.ui.cart

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper

data class CartItemViewModel(
    var articleName: String = "",
    var unit: String = "",
    var quantity: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var subTotal: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var discountAmount: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var discountPercentage: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var optionValues: String = "")
