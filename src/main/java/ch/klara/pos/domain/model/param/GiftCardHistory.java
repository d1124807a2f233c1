/*
 * One gift card history entry: the amount used, the remaining amount and the transaction time.
 */
package ch.klara.pos.domain.model.param;

import java.io.Serializable;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftCardHistory implements Serializable {

    private BigDecimalWrapper remainingAmount;
    private long transactionDate;
    private BigDecimalWrapper usedAmount;
}
