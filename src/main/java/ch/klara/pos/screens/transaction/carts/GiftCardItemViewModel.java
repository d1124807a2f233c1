/*
 * Holds a gift card's cart position, id and amount text; Lombok supplies the accessors, both
 * constructors and a builder.
 */
package ch.klara.pos.screens.transaction.carts;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GiftCardItemViewModel {

    private int position;
    private String giftCardId;
    private String giftCardAmount;
}
