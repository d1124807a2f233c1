/*
 * Bundles one numpad key press for the discount presenter: the typed digit, the discount text
 * entered so far, whether it is a percentage, and the cart item total that caps absolute
 * discounts.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
class DiscountNumpadInfo {
    private double cartItemTotalPrice;
    private String digit;
    private String currentDiscount;
    private boolean isPercentDiscount;

    DiscountNumpadInfo(double cartItemTotalPrice, String digit, String currentDiscount, boolean isPercentDiscount) {
        this.cartItemTotalPrice = cartItemTotalPrice;
        this.digit = digit;
        this.currentDiscount = currentDiscount;
        this.isPercentDiscount = isPercentDiscount;
    }
}
