/*
 * An additional-info row extended with an article's inventory number type and variants flag, which
 * the DAO's list query fills from its ARTICLE join.
 */
package ch.klara.pos.data.parksale.entity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@NoArgsConstructor
@SuperBuilder
@Getter
@Setter
public class TransactionItemAdditionalInfo extends TransactionItemAdditionalInfoEntity {

    private String inventoryNumberType;

    private boolean hasVariants;
}
