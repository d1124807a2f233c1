/*
 * Static BigDecimalWrapper arithmetic for cart positions: the discount of one position, a discount
 * as a percentage of a total, the VAT in or on a price, and a check for steps of 0.05.
 */
package ch.klara.pos.domain.interactor.business;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.VatType;

import java.math.BigDecimal;

public class CalculationUtils {

  private static final long FIVE = 5;

  public static BigDecimalWrapper discountPerPosition(BigDecimalWrapper value,
      DiscountType discountType, BigDecimalWrapper discount) {
    // ABSOLUTE caps the discount at the value (15 off 10 gives 10); any other type is a percentage
    // (10 on 200 gives 20).
    if (discountType == DiscountType.ABSOLUTE) {
      return discount.min(value);
    } else {
      return value.multiply(discount).div(BigDecimalWrapper.ONE_HUNDRED);
    }
  }

  public static BigDecimalWrapper discountPercentage(BigDecimalWrapper amount,
      BigDecimalWrapper total) {
    if (total.eq(BigDecimalWrapper.ZERO)) {
      return BigDecimalWrapper.ZERO;
    }
    return RoundUtils.roundDiscountPercentage(amount.div(total).multiply(
        BigDecimalWrapper.ONE_HUNDRED));
  }

  public static BigDecimalWrapper calculateVat(VatType vatType, BigDecimalWrapper vatRate, BigDecimalWrapper price) {
    BigDecimalWrapper vat;
    // INCL takes the tax out of a gross price (8 on 108 gives 8); otherwise the tax is added on
    // top (8 on 100 gives 8).
    if (vatType == VatType.INCL) {
      vat = vatRate.multiply(price).div(vatRate.plus(BigDecimalWrapper.ONE_HUNDRED));
    } else {
      vat = vatRate.multiply(price).div(BigDecimalWrapper.ONE_HUNDRED);
    }
    return RoundUtils.roundVat(vat);
  }

  /**
   * True when value times 100 divides by 5: 2.35 passes, while 2.37 leaves a remainder of 2.
   */
  public static boolean isCorrectFormatStep5(BigDecimalWrapper value) {
    return value.multiply(100.0).remainder(BigDecimal.valueOf(FIVE)).compareTo(BigDecimal.ZERO) ==
            BigDecimalWrapper.ZERO.intValue();
  }

}
