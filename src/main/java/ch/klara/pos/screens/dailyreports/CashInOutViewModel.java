/*
 * Holds one cash-in or cash-out while the screens collect it, then feeds both mappers.
 * CashInOutMapper turns it into the saved transaction and CashInOutPrintMapper into the receipt.
 * Lombok supplies the getters, setters, builder and both constructors.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.screens.dailyreports.search.searchbank.BankAccountViewModel;
import ch.klara.pos.screens.dailyreports.search.searchcashregister.CashAccountViewModel;
import ch.klara.pos.screens.dailyreports.searchemployee.KlaraEmployeeViewModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One cash-in or cash-out as the cash in/out screens build it: the source chosen on the type
 * screen, then the amount and a new uuid once the amount is entered. Only the account that matches
 * the source type is set.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CashInOutViewModel implements Serializable {
    private CashInOutSourceType sourceType;
    /**
     * Copied unchanged onto the receipt; the saved CashInOut does not carry it.
     */
    private String sourceTypeMultiLanguage;
    /**
     * Lombok names this boolean's getter isCashIn(), which both mappers use to pick the sign and
     * the label.
     */
    private boolean isCashIn;
    /**
     * Neither mapper reads imageRes; it stays on the screen side.
     */
    private int imageRes;
    private KlaraEmployeeViewModel employee;
    private CashAccountViewModel cashAccount;
    private BankAccountViewModel bankAccount;
    /**
     * The amount as typed, always positive; isCashIn gives the direction.
     */
    private BigDecimalWrapper total;
    private String uuid;
}
