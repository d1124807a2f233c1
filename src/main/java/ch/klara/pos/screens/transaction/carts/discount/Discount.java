/*
 * Holds the type and value chosen for one cart item; Lombok adds getters, setters, a builder and
 * both constructors.
 */
package ch.klara.pos.screens.transaction.carts.discount;

import ch.klara.pos.domain.model.DiscountType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A discount chosen on the discount numpad for one cart item: a percentage or an absolute amount.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Discount {
    private DiscountType type;
    private double value;
}
