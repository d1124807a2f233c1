/*
 * VAT line of a cart with rate, type, taxed total and VAT amount.
 */
package ch.klara.pos.domain.model.param;

import java.io.Serializable;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One VAT line of a cart: the cart result merges the lines of the same rate and type into one.
 */
@Getter
@Setter
@Builder
@EqualsAndHashCode(of = {"vatRate", "vatType"})
@NoArgsConstructor
@AllArgsConstructor
public class CartVat implements Serializable {

    // Equality and hashing use only vatRate and vatType. Two 7.7 INCL lines with different totals
    // are therefore equal and collide as map keys or set entries, because the total and the VAT
    // amount are ignored.
    private BigDecimalWrapper totalPrice;
    private BigDecimalWrapper vatAmount;
    private BigDecimalWrapper vatRate;
    private VatType vatType;
}
