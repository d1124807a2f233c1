/*
 * Spreads a fixed cart-wide discount across items in proportion to their subtotals, capping each
 * share at the item's current total. init sorts the items and records the cart subtotal. Each
 * calculateDiscountAmount call then consumes part of the remaining discount and the remaining
 * subtotal, so results depend on the sorted order, and an instance carries leftover state after
 * calculate.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;

import java.util.List;

import lombok.Builder;

/** 整单绝对值折扣 */
@Builder(builderClassName = "TotalDiscountAbsoluteCalculatorBuilder")
public class TotalDiscountAbsoluteCalculator extends DiscountCalculator {

  /**
   * Holds the discount still to be distributed; each item's share is taken from it, so after
   * calculate it holds whatever the caps left undistributed.
   */
  BigDecimalWrapper cartTotalDiscountValue;
  BigDecimalWrapper cartSubtotal;

  boolean isAllowOverDiscount;

  public BigDecimalWrapper getCartTotalDiscountValue() {
    return cartTotalDiscountValue;
  }

  @Override
  public void init(CalculateCartResult totalResult) {
    sort(totalResult.getCalculationCartResults());
    cartSubtotal = totalResult.getSubTotal();
  }

  /**
   * 对结果集进行排序，让折扣大的商品优先处理.
   */
  private void sort(List<CalculateCartItemResult> calculationCartResults) {
    // Items with the highest discount percentage are handled first, and items with a zero subtotal
    // go last.
    calculationCartResults.sort(
        (lhs, rhs) -> {
          // 如果lhs的小计=0，那么lhs后置
          if (lhs.getSubTotal().eq(0.0)) {
            // Zero-subtotal items sort last. If both are zero, they compare as equal.
            return rhs.getSubTotal().eq(0.0) ? 0 : 1;
          }

          if (rhs.getSubTotal().eq(0.0)) {
            return -1;
          }

          // 按折扣百分比降序
          return rhs.getDiscountPercentage().compareTo(lhs.getDiscountPercentage());
        });
  }

  @Override
  public BigDecimalWrapper calculateDiscountAmount(CalculateCartItemResult calculationCartResult) {
    // 小计
    BigDecimalWrapper subtotal = calculationCartResult.getSubTotal();
    // 总金额
    BigDecimalWrapper total = calculationCartResult.getTotal();
    return calculationCartResult.getDiscountAmount().plus(getDiscountAmount(subtotal, total));
  }

  private BigDecimalWrapper getDiscountAmount(
      BigDecimalWrapper subtotal, BigDecimalWrapper total) {
    // Worked case: discount 10, cart subtotal 100. Item A, subtotal 60 and total 50, takes min(6,
    // 50) = 6, leaving 4 over a subtotal of 40. Item B, subtotal 40 and total 3, takes min(4, 3) =
    // 3, so 1 stays undistributed.
    BigDecimalWrapper discountAmount =
        cartTotalDiscountValue.multiply(subtotal).div(cartSubtotal).min(total);
    cartSubtotal = cartSubtotal.minus(subtotal);
    cartTotalDiscountValue = cartTotalDiscountValue.minus(discountAmount);
    return discountAmount;
  }
}
