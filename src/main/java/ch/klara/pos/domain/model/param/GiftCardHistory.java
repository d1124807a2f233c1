package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GiftCardHistory {

    private BigDecimalWrapper remainingAmount;
    private long transactionDate;
    private BigDecimalWrapper usedAmount;
}
