/*
 * Shape of one bank account as the server sends it, with its uri and short name; Lombok supplies
 * the accessors, builder and constructors.
 */
package ch.klara.pos.data.bankaccount.cloud;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BankAccountDto {
    private String uri;
    private String shortName;
}
