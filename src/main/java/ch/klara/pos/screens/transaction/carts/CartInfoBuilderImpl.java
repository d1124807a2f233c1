/*
 * Builds the payment summary in two calls that must run in order. setCartInfoBeforeDiscount fixes
 * the gross total and the discountable base. setCartInfoAfterDiscount then reads that base to
 * convert the cart discount between absolute and percentage. Calling the second first leaves the
 * base null, so the conversions throw. getCartInfo copies whatever fields are set; any not yet set
 * are null.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;
import ch.klara.pos.screens.transaction.payment.model.CartType;

import java.util.List;

public class CartInfoBuilderImpl implements CartInfoBuilder {
    private BigDecimalWrapper totalMoneyWithoutTotalDiscount;
    private BigDecimalWrapper totalMoneySaleWithoutTotalDiscount;

    private BigDecimalWrapper toPayMoney;
    private BigDecimalWrapper discountAbsolute;
    private BigDecimalWrapper discountPercentage;

    private CartType cartType;


    /**
     * init all value from cart but has not updated discount
     */
    @Override
    public void setCartInfoBeforeDiscount(Cart cart) {
        // Gross total of the cart before the cart-wide discount is applied.
        totalMoneyWithoutTotalDiscount = cart.getTotalGross();

        //re-calculate totalMoneySaleWithoutTotalDiscount
        totalMoneySaleWithoutTotalDiscount = BigDecimalWrapper.ZERO;

        List<CartItem> listCartItem = cart.getArticles();

        // The type starts as ALL_RETURN and becomes SALE as soon as any item allows discount. For
        // example, items of 30 (discount allowed) and 20 (not allowed) give a base of 30 and type
        // SALE.
        cartType = CartType.ALL_RETURN;
        listCartItem.stream()
                .filter(item -> item.isDiscountAllowed())
                .forEach(cartItem -> {
                    totalMoneySaleWithoutTotalDiscount = totalMoneySaleWithoutTotalDiscount.plus(cartItem.getTotalGross());
                    cartType = CartType.SALE;
                });

    }

    /**
     * update discount to model
     */
    @Override
    public void setCartInfoAfterDiscount(Cart cart) {
        // Cart gross after the discount, which is the amount the customer pays.
        this.toPayMoney = cart.getTotalGross();

        // Whichever form the cart stores is kept, and the other is derived from it. Any type other
        // than ABSOLUTE, null included, is read as a percentage.
        if (cart.getDiscountType() == DiscountType.ABSOLUTE) {
            discountAbsolute = cart.getDiscountValue();
            discountPercentage = toDiscountPercentage(discountAbsolute);
        } else {
            discountPercentage = cart.getDiscountValue();
            discountAbsolute = toDiscountAbsolute(discountPercentage);
        }
    }

    // totalMoneySaleWithoutTotalDiscount * discountPercentage / 100
    private BigDecimalWrapper toDiscountAbsolute(BigDecimalWrapper discountPercentage) {
        // A zero base or a null value gives ZERO, which avoids dividing by zero. For example, 10
        // percent of a 200 base gives 10*200/100 = 20, rounded up by roundUpPrice.
        if (discountPercentage != null && !totalMoneySaleWithoutTotalDiscount.eq(BigDecimalWrapper.ZERO)) {
            return RoundUtils.roundUpPrice(discountPercentage.multiply(totalMoneySaleWithoutTotalDiscount).
                                                             div(BigDecimalWrapper.ONE_HUNDRED));
        }
        return BigDecimalWrapper.ZERO;
    }

    // 100 * discountAbsolute / totalMoneySaleWithoutTotalDiscount
    private BigDecimalWrapper toDiscountPercentage(BigDecimalWrapper discountAbsolute) {
        if (discountAbsolute != null && !totalMoneySaleWithoutTotalDiscount.eq(BigDecimalWrapper.ZERO)) {
            // For example, an absolute discount of 20 on a 200 base gives 20/200*100 = 10 percent,
            // rounded up.
            return RoundUtils.roundUpPrice(discountAbsolute.div(totalMoneySaleWithoutTotalDiscount).
                                                           multiply(BigDecimalWrapper.ONE_HUNDRED));
        }
        return BigDecimalWrapper.ZERO;
    }

    @Override
    public CartInfo getCartInfo() {
        // Each call builds a new CartInfo from the current fields, so it reflects only the setters
        // already called.
        return CartInfo.builder()
                       .totalMoneyWithoutTotalDiscount(totalMoneyWithoutTotalDiscount)
                       .totalMoneySaleWithoutTotalDiscount(totalMoneySaleWithoutTotalDiscount)
                       .toPayMoney(toPayMoney)
                       .discountAbsolute(discountAbsolute)
                       .discountPercentage(discountPercentage)
                       .cartType(cartType)
                       .build();
    }
}
