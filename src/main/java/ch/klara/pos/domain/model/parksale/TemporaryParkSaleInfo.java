/*
 * Pairs a cart with a note; Lombok supplies accessors, constructors, a builder and equality
 * comparing both fields.
 */
package ch.klara.pos.domain.model.parksale;

import ch.klara.pos.domain.model.param.Cart;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@EqualsAndHashCode
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TemporaryParkSaleInfo {

    private Cart cart;
    private String note;
}
