/*
 * Holds a parked sale's cart, note, take-away flag and date, with Lombok accessors, a builder and
 * equality across all fields.
 */
package ch.klara.pos.domain.model.parksale;

import ch.klara.pos.domain.model.param.Cart;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@EqualsAndHashCode
public class ParkSaleModel {
    private long id;
    private long transactionId;
    private Cart cart;
    /**
     * Boxed, so it can stay null when unset.
     */
    private Long date;
    private String note;
    private boolean isTakeAway = false;
    private boolean hasUpdateQuantityCartItem;
}
