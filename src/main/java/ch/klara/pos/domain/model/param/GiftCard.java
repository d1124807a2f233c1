/*
 * Serializable gift card with its id, customer name, remaining amount and creation time. It can be
 * built by the builder or by either constructor.
 */
package ch.klara.pos.domain.model.param;

import java.io.Serializable;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GiftCard implements Serializable {

    private long createdTimestamp;
    private String customerName;
    private String giftCardId;
    private BigDecimalWrapper remainingAmount;
}
