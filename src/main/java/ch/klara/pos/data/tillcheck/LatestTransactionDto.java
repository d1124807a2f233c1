/*
 * Carries one value, the expected cashBalance, as a Lombok bean with getters, setters and a
 * no-argument constructor.
 */
package ch.klara.pos.data.tillcheck;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The server's view of the cash register after its latest transaction: the cash that should be in
 * the drawer.
 */
@Getter
@Setter
@NoArgsConstructor
public class LatestTransactionDto {
    private BigDecimal cashBalance;
}
