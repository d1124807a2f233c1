/*
 * Bank account as listed by BankAccountRepository and referenced by CashInOut.
 */
package ch.klara.pos.domain.model.bankaccount;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BankAccount {

    private String shortName;
    private String uri;
}
