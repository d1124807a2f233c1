/*
 * Stand-in for the SumUp card reader SDK: the parameters of a login (the affiliate key).
 */
package com.sumup.merchant.reader.api;

public class SumUpLogin {

    private final String affiliateKey;

    private SumUpLogin(String affiliateKey) {
        this.affiliateKey = affiliateKey;
    }

    public static Builder builder(String affiliateKey) {
        return new Builder(affiliateKey);
    }

    public String getAffiliateKey() {
        return affiliateKey;
    }

    /**
     * This builder offers no options such as an access token, unlike SumUp's builder.
     */
    public static class Builder {
        private final String affiliateKey;

        Builder(String affiliateKey) {
            this.affiliateKey = affiliateKey;
        }

        public SumUpLogin build() {
            return new SumUpLogin(affiliateKey);
        }
    }
}
