/*
 * Computes each cart position's own discount, without any cart-level discount. Only items that
 * allow discounts are included; for each, the subtotal, rounded-up discount and remaining total go
 * into a per-item result that keeps the item's index in the input list. Subtotals, totals and
 * discount amounts are summed onto the shared CalculateCartResult.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.perposition;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class PerPositionDiscount implements Calculation {

  @Override
  public CalculateCartResult calculate(List<CartItem> list) {
    final List<CalculateCartItemResult> cartItemDiscountResults = new ArrayList<>();
    final CalculateCartResult result = new CalculateCartResult(cartItemDiscountResults);
    // Indexing the full list before filtering keeps mapIndex at the item's input position; e.g.
    // with item 1 disallowed, the results carry indices 0 and 2.
    IntStream.range(0, list.size())
        .filter(i -> list.get(i).isDiscountAllowed())
        .mapToObj(i -> createCalculateResult(list.get(i), i))
        .forEach(e -> {
          cartItemDiscountResults.add(e);
          result.plusCartSubTotal(e.getSubTotal());
          result.plusTotalSale(e.getTotal());
          result.plusTotalDiscountAmount(e.getDiscountAmount());
        });
    return result;
  }

  // Subtotal, rounded-up position discount and resulting total for one cart item.
  private CalculateCartItemResult createCalculateResult(final CartItem item, int i) {
    BigDecimalWrapper siTotal = item.getPrice().multiply(item.getQuantity());
    siTotal = RoundUtils.roundPrice(siTotal);

    BigDecimalWrapper discountAmountNotRounding = calculateDiscountAmount(siTotal, item);
    // The discount is rounded up with roundUpPrice while the subtotal uses roundPrice; the
    // unrounded amount is stored in the result as well.
    BigDecimalWrapper discountAmount = RoundUtils.roundUpPrice(discountAmountNotRounding);

    BigDecimalWrapper siDiscountPercentage = calculateDiscountPercentage(siTotal, item);

    BigDecimalWrapper total = siTotal.minus(discountAmount);

    return CalculateCartItemResult.builder()
        .mapIndex(i)
        .id(item.getCartId())
        .subTotal(siTotal)
        .discountPercentage(siDiscountPercentage)
        .discountAmountNotRounding(discountAmountNotRounding)
        .discountAmount(discountAmount)
        .total(total)
        .build();
  }

  private BigDecimalWrapper calculateDiscountAmount(BigDecimalWrapper subTotal, CartItem item) {
    // No discount for a zero or negative subtotal, such as from a zero price or quantity, or for a
    // non-positive discount value.
    if (subTotal.gt(0.0) && item.getDiscountValue().gt(0.0)) {
      return CalculationUtils.discountPerPosition(subTotal, item.getDiscountType(),
          item.getDiscountValue());
    }
    return BigDecimalWrapper.ZERO;
  }

  private BigDecimalWrapper calculateDiscountPercentage(BigDecimalWrapper subTotal, CartItem item) {
    if (subTotal.gt(0.0)) {
      if (item.getDiscountType() == DiscountType.PERCENTAGE) {
        return item.getDiscountValue();
      } else {
        // A non-percentage discount is turned into a percentage of the subtotal; e.g. 5 off a 20
        // subtotal gives 5 × 100 / 20 = 25.
        return BigDecimalWrapper.from(item.getDiscountValue())
            .multiply(100.0)
            .div(subTotal);
      }
    }

    return BigDecimalWrapper.ZERO;
  }
}
