/*
 * Value type of a URI and a name; Lombok equality compares both, which CashRegister equality
 * relies on.
 */
package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class CashAccount {
    private String uri;
    private String name;
}
