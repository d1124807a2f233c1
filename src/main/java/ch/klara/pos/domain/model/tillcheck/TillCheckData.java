/*
 * Records one till check: the sales agent, an identifier, and the drawer, system-balance and
 * difference cash amounts.
 */
package ch.klara.pos.domain.model.tillcheck;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.SalesAgent;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter(AccessLevel.PUBLIC)
@Getter
public class TillCheckData {

    private SalesAgent salesAgent;
    private String uuid;
    /**
     * Each amount starts at ZERO, so its getter returns ZERO rather than null until a setter
     * replaces it.
     */
    private BigDecimalWrapper cashCheckDrawerAmount = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper cashBalanceSysAmount = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper cashDifferentAmount = BigDecimalWrapper.ZERO;

}
