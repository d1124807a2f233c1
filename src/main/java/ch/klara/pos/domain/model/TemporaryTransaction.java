/*
 * A cart kept aside with its lines, customer, sales agent and timestamp. It also holds a cart-wide
 * discount in both an amount field and a percent field, with flags named for which one applies and
 * whether it is active.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import java.util.List;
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
public class TemporaryTransaction {

    private long customerId;
    private BigDecimalWrapper discountDollar;
    private BigDecimalWrapper discountPercent;
    private long salesAgentId;
    private List<TemporaryCartItem> temporaryCartItems;
    private long timestamp;
    private boolean isDiscountInPercent;
    private boolean isTotalDiscountActivated;

    public boolean hasCartItem() {
        // Gives false for a null list as well as an empty one, so callers need no null check
        // first.
        return temporaryCartItems != null && !temporaryCartItems.isEmpty();
    }
}
