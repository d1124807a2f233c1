/*
 * Holds account settings: a maximum discount percent and a logout time.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class AccountConfig {
    /**
     * Defaults to zero, so a config never given a limit reports zero rather than null.
     */
    private BigDecimalWrapper maximumDiscountPercent = BigDecimalWrapper.ZERO;

    private long logoutTime;

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setMaximumDiscountPercent(BigDecimalWrapper maximumDiscountPercent) {
        this.maximumDiscountPercent = maximumDiscountPercent;
    }

    public BigDecimalWrapper getMaximumDiscountPercent() {
        return maximumDiscountPercent;
    }

    public long getLogoutTime() {
        return logoutTime;
    }

}
