/*
 * Gift card record with Lombok builder, accessors and both constructors; createdTimestamp is a
 * primitive, so it reads 0 when unset.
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
public class GiftCardDto {

    private String giftCardId;
    private BigDecimal remainingAmount;
    private String customerName;
    private long createdTimestamp;
}
