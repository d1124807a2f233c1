/*
 * Journal paging state. It adds a page size that defaults to 50 and the running turnover carried
 * from one page to the next for JournalCalculation.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

import ch.klara.pos.domain.common.BasePaging;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class JournalPaging extends BasePaging {
    /**
     * Getter and setter are overridden, so this field, not the base one, is the page size in use.
     */
    private int maxResult = 50;
    private BigDecimalWrapper turnover;

    /**
     * Copies the page size from the given paging; turnover stays null until it is set.
     */
    public JournalPaging(BasePaging paging) {
        super(paging);
        this.maxResult = paging.getMaxResult();
    }

    public BigDecimalWrapper getTurnover() {
        return turnover;
    }

    public void setTurnover(BigDecimalWrapper turnover) {
        this.turnover = turnover;
    }

    @Override
    public int getMaxResult() {
        return maxResult;
    }

    @Override
    public void setMaxResult(int maxResult) {
        this.maxResult = maxResult;
    }
}
