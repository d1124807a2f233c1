/*
 * Stand-in for the SumUp card reader SDK: the parameters of a checkout (total, currency, whether
 * the SDK's own success screen is skipped).
 */
package com.sumup.merchant.reader.api;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.math.BigDecimal;

public class SumUpPayment {

    /**
     * Only CHF is offered, unlike SumUp's enum, which lists many currencies.
     */
    public enum Currency {
        CHF
    }

    private final BigDecimal total;
    private final Currency currency;
    private final boolean skipSuccessScreen;

    private SumUpPayment(BigDecimal total, Currency currency, boolean skipSuccessScreen) {
        this.total = total;
        this.currency = currency;
        this.skipSuccessScreen = skipSuccessScreen;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Currency getCurrency() {
        return currency;
    }

    public boolean isSkipSuccessScreen() {
        return skipSuccessScreen;
    }

    public static class Builder {
        private BigDecimal total;
        private Currency currency;
        private boolean skipSuccessScreen;

        Builder() {
        }

        /**
         * This takes the app's BigDecimalWrapper and converts it through its toString, unlike
         * SumUp's builder, which takes a BigDecimal.
         */
        public Builder total(BigDecimalWrapper total) {
            this.total = total == null ? null : new BigDecimal(total.toString());
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder skipSuccessScreen() {
            this.skipSuccessScreen = true;
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(total, currency, skipSuccessScreen);
        }
    }
}
