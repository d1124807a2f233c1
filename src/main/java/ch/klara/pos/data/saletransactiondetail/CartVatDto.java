/*
 * Holds one VAT line of a cart: rate, type, tax amount and total price.
 */
package ch.klara.pos.data.saletransactiondetail;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CartVatDto {
    public BigDecimal totalPrice;
    private BigDecimal vatAmount;
    private BigDecimal vatRate;
    private String vatType;
}
