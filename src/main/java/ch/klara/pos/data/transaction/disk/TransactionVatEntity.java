/*
 * Holds one set of VAT figures: total price, VAT amount and rate as BigDecimal, plus the VAT type,
 * with getters and setters and no computation.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.domain.model.param.VatType;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TransactionVatEntity {

    private BigDecimal totalPrice;
    private BigDecimal vatAmount;
    private BigDecimal vatRate;
    private VatType vatType;
}
