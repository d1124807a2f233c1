/*
 * Contract for turning domain cart, cart item and customer models into external-screen view
 * models. toCartViewModel accepts a null cart, so implementations must handle that case.
 */
package ch.klara.pos.ui.utils

import ch.klara.pos.domain.model.customer.Customer
import ch.klara.pos.domain.model.param.Cart
import ch.klara.pos.domain.model.param.CartItem
import ch.klara.pos.ui.cart.CartItemViewModel
import ch.klara.pos.ui.cart.CartViewModel
import ch.klara.pos.ui.header.CustomerViewModel

interface ExtScreenDataMapper {
    fun toCartViewModel(cart: Cart?): CartViewModel
    fun toCartItemViewModel(cartItem: CartItem) : CartItemViewModel
    fun toCartItemViewModels(cartItems: List<CartItem>) : List<CartItemViewModel>
    fun toCustomerViewModel(customer: Customer): CustomerViewModel
}
