/*
 * Immutable pair of a type string and a POS transaction UUID, with value equality, used as a
 * grouping key.
 */
package ch.klara.pos.data.transaction_inventory;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class InventoryKey {
    private final String type;
    private final String posUuid;

}
