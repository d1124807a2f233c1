/*
 * Holds account configuration values as they arrive in the response, before
 * AccountConfigMapperImpl turns them into the domain AccountConfig.
 */
package ch.klara.pos.data.accountconfig;

import java.math.BigDecimal;

public class AccountConfigDto {
    /**
     * logoutTime stays 0 and maximumDiscountPercent stays null unless they are set.
     */
    private long logoutTime;
    private BigDecimal maximumDiscountPercent;

    public void setLogoutTime(long logoutTime) {
        this.logoutTime = logoutTime;
    }

    public void setMaximumDiscountPercent(BigDecimal maximumDiscountPercent) {
        this.maximumDiscountPercent = maximumDiscountPercent;
    }

    public BigDecimal getMaximumDiscountPercent() {
        return maximumDiscountPercent;
    }

    public long getLogoutTime() {
        return logoutTime;
    }
}
