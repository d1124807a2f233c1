/*
 * Applies a cart-wide discount rule on top of per-position discounts. calculate gets per-item
 * results from PerPositionDiscount, calls the init hook, and then asks the subclass for each
 * item's full discount amount in list order. Each item keeps the unrounded amount, stores it
 * rounded with roundUpPrice, and gets subtotal minus the rounded discount as its total. Because
 * calculate is final, subclasses change behavior only through calculateDiscountAmount and init.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.perposition.PerPositionDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

/** 抽象计算类 */
public abstract class DiscountCalculator implements Calculation {
  /**
   * Defaults to a new PerPositionDiscount; the setter replaces it and only affects calculate calls
   * made after it.
   */
  private PerPositionDiscount perPositionDiscount = new PerPositionDiscount();

  public void setPerPositionDiscount(PerPositionDiscount perPositionDiscount) {
    this.perPositionDiscount = perPositionDiscount;
  }

  @Override
  public final CalculateCartResult calculate(List<CartItem> cartItems) {
    CalculateCartResult totalResult = perPositionDiscount.calculate(cartItems);
    // init runs after the per-item results exist and before any item is processed, so a subclass
    // can reorder the list or capture cart totals there.
    init(totalResult);
    calculation(totalResult.getCalculationCartResults());
    return totalResult;
  }

  private void calculation(List<CalculateCartItemResult> calculationCartResults) {
    for (CalculateCartItemResult calculationCartResult : calculationCartResults) {
      // 该商品的总折扣金额
      BigDecimalWrapper discountAmount = getDiscountAmount(calculationCartResult);
      calculationCartResult.setDiscountAmountNotRounding(discountAmount);
      calculationCartResult.setDiscountAmount(RoundUtils.roundUpPrice(discountAmount));
      calculationCartResult.setTotal(
          calculationCartResult.getSubTotal().minus(calculationCartResult.getDiscountAmount()));
    }
  }

  private BigDecimalWrapper getDiscountAmount(CalculateCartItemResult calculationCartResult) {
    // Items with a zero or negative subtotal get a zero discount, and the subclass is never asked
    // about them.
    return calculationCartResult.getSubTotal().gt(0.0)
        ? calculateDiscountAmount(calculationCartResult)
        : BigDecimalWrapper.ZERO;
  }

  // 子类需实现的方法
  public abstract BigDecimalWrapper calculateDiscountAmount(CalculateCartItemResult calculationCartResult);

  /**
   * No-op by default.
   */
  public void init(CalculateCartResult totalResult) {}
}
