/*
 * Holds the whole cart's display data: its rows, the gross total and a cart-level discount. The
 * row list stays null until it is set.
 */
package ch.klara.pos.ui.cart

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper

data class CartViewModel(
    var articles: List<CartItemViewModel>? = null,
    var totalGross: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var discountPercentageValue: BigDecimalWrapper = BigDecimalWrapper.ZERO,
    var discountAmount: BigDecimalWrapper = BigDecimalWrapper.ZERO
)
