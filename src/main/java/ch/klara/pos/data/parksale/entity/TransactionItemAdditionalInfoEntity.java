/*
 * Mutable per-item data record with getters, setters, a builder and both constructors from Lombok;
 * fields left unset by the builder or the no-arg constructor keep Java defaults, so ids are 0 and
 * the list, strings and BigDecimal are null.
 */
package ch.klara.pos.data.parksale.entity;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionItemAdditionalInfoEntity {

    private long id;

    private long transactionItemId;

    private String variantOptionValue;
    private String unitEN;
    private String unitDE;
    private String unitIT;
    private String unitFR;

    // Article properties
    private long articleId;
    private long variantId;
    private String thumbnail;

    private List<String> serialNumbers;

    private boolean hasInventory;

    private BigDecimal defaultQuantity;
}
