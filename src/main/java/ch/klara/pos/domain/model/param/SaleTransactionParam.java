/*
 * Carries a single customer id for a sale transaction, created either directly or through the
 * nested builder.
 */
package ch.klara.pos.domain.model.param;

public class SaleTransactionParam {
    private long customerId;

    public static SaleTransactionParamBuilder builder(){
        return new SaleTransactionParamBuilder();
    }

    public SaleTransactionParam(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    /**
     * If customerId is never called, build passes 0, because the field is a primitive long with no
     * null state.
     */
    public static class SaleTransactionParamBuilder {

        private long customerId;

        SaleTransactionParamBuilder() {
        }


        public SaleTransactionParam build() {
            return new SaleTransactionParam(customerId);
        }


        public SaleTransactionParamBuilder customerId(long customerId) {
            this.customerId = customerId;
            return this;
        }

        @Override
        public String toString() {
            return "SaleTransactionParam.SaleTransactionParamBuilder(customerId=" + customerId + ")";
        }
    }
}
