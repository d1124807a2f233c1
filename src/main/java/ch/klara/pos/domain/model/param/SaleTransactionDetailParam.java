/*
 * An immutable parameter object that names a sale transaction by sale id, optional customer id,
 * transaction id and sync flag. It can be built with the public constructor or with the nested
 * builder, whose setters may be called in any order before build.
 */
package ch.klara.pos.domain.model.param;

public class SaleTransactionDetailParam {
    private long saleId;
    /**
     * This is boxed so it can be null when no customer applies, unlike the primitive sale and
     * transaction ids.
     */
    private Long customerId;
    private long transactionId;
    private boolean isSynced;

    public static SaleTransactionDetailParamBuilder builder(){
        return new SaleTransactionDetailParamBuilder();
    }

    public SaleTransactionDetailParam(long saleId, Long customerId, long transactionId, boolean isSynced) {
        this.saleId = saleId;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.isSynced = isSynced;
    }

    public long getSaleId() {
        return saleId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * Fields not set before build keep Java defaults: 0 for saleId and transactionId, null for
     * customerId, and false for isSynced.
     */
    public static class SaleTransactionDetailParamBuilder {
        private long saleId;
        private Long customerId;
        private long transactionId;
        private boolean isSynced;

        SaleTransactionDetailParamBuilder() {
        }

        public  SaleTransactionDetailParam build() {
            return new SaleTransactionDetailParam(saleId, customerId, transactionId, isSynced);
        }

        public  SaleTransactionDetailParamBuilder customerId(Long customerId) {
            this.customerId = customerId;
            return this;
        }

        public  SaleTransactionDetailParamBuilder isSynced(boolean isSynced) {
            this.isSynced = isSynced;
            return this;
        }

        public  SaleTransactionDetailParamBuilder saleId(long saleId) {
            this.saleId = saleId;
            return this;
        }

        /**
         * Prints every builder field, including ones never set, so unset values show as 0, null or
         * false.
         */
        @Override
        public String toString() {
            return "SaleTransactionDetailParam.SaleTransactionDetailParamBuilder(saleId=" + saleId + ", customerId=" + customerId + ", transactionId=" + transactionId + ", isSynced=" + isSynced + ")";
        }

        public  SaleTransactionDetailParamBuilder transactionId(long transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }
}
