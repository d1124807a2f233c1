/*
 * One line of a TemporaryTransaction: article, quantity, discount kind and value, and sales agent.
 * Its quantity is a plain BigDecimal, unlike the wrapped discount value.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import java.math.BigDecimal;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TemporaryCartItem {

    private long articleId;
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private long id;
    private BigDecimal quantity;
    private long salesAgentId;
}
