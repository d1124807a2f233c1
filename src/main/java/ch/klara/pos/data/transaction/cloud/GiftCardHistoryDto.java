/*
 * Gift card usage entry with Lombok builder, accessors and constructors; transactionDate is
 * primitive and defaults to 0.
 */
package ch.klara.pos.data.transaction.cloud;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class GiftCardHistoryDto {

    private long transactionDate;
    private BigDecimal usedAmount;
    private BigDecimal remainingAmount;

}
