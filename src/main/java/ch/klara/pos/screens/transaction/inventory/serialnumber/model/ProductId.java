/*
 * Pairs an article id with a variant id that may be null.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@SuperBuilder
public class ProductId {
    private long articleId;
    private Long variantId;
}
