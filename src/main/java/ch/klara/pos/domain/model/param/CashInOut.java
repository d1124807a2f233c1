/*
 * A cash movement: its total, its uuid, the sales agent who makes it, and a source type, plus bank
 * account, cash account and employee fields. Nothing here enforces which of those three fields is
 * filled; all of them are plain settable fields.
 */
package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.model.SalesAgent;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CashInOut {

    private SalesAgent agent;
    private BankAccount bankAccount;
    private CashAccount cashAccount;
    private KlaraEmployee employee;
    private CashInOutSourceType sourceType;
    private BigDecimalWrapper total;
    private String uuid;
}
