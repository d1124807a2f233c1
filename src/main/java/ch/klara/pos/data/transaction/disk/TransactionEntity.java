/*
 * Holds one locally stored transaction: its sale agent and customer, the register and store it
 * belongs to, discount, totals, paid and change money, tax, cart-level VAT rows, state and type,
 * test-data and park-sale flags, a cash-in/out request and a sync status. TransactionDao save and
 * update take it, and TransactionDao.add resets its id to 0 before saving. Instances come from the
 * no-argument constructor plus setters, from the full constructor, or from the builder, which
 * feeds every field to that constructor. The two paths start from different defaults for currency
 * and sync status, so the path chosen changes the result when those are left unset.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.data.transaction_request.TransactionSyncStatus;
import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;

import java.math.BigDecimal;
import java.util.List;

public class TransactionEntity {
    /**
     * Public names for the table and its id column; renaming either string changes what any code
     * referring to these constants addresses.
     */
    public final static String TABLE_NAME = "TRANSACTION_LOCAL";
    public final static String ID_FIELD = "ID";

    /**
     * Primitive long, so an entity that never had an id set holds 0, the same value
     * TransactionDao.add writes before saving.
     */
    private long id;
    /**
     * Boxed Long, so unlike id this defaults to null rather than 0 when never set; the same holds
     * for customerId, companyId and storeId.
     */
    private Long saleAgentId;
    private String saleAgentFirstName;
    private String saleAgentLastName;
    private Long customerId;
    private String customerName;
    private Long companyId;

    private String cashRegisterId;
    private String cashRegisterName;

    private Integer storeId;

    /**
     * Defaults to CHF only for objects made by the no-argument constructor. The full constructor,
     * and therefore the builder, overwrites it with whatever is passed, including null.
     */
    private String currency = "CHF";
    /**
     * Discount type, value and amount are stored separately, and nothing here checks that they
     * agree; the code that sets them decides how value and amount relate.
     */
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private BigDecimalWrapper discountAmount;

    /**
     * Totals and tax use BigDecimalWrapper, while receivedMoney and changeMoney use plain
     * BigDecimal, so moving an amount between these two groups needs a conversion.
     */
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private BigDecimal receivedMoney;
    private BigDecimal changeMoney;


    /**
     * Primitive int, so an unset state reads as 0; nothing here limits which numbers are allowed.
     */
    private int transactionState;


    /**
     * Time and type are free text, and no format is checked here.
     */
    private String transactionTime;
    private String transactionType;
    private BigDecimalWrapper tax;
    /**
     * Cart-level VAT rows. The list reference is stored and returned as it is, so changes made to
     * it after setting show up in the entity.
     */
    private List<TransactionVatEntity> cartVats;

    /**
     * TransactionDao.getTransactionByUuid looks transactions up by this value. Nothing here
     * generates or checks it, so it stays null unless set.
     */
    private String uuid;
    private String customerUuid;
    /**
     * TransactionDao offers list queries with an includeTestData switch and a deleteTestData
     * operation; this flag is the entity's only test-data marker.
     */
    private boolean isTestData;
    private boolean isParkSale;
    private String promotionText;

    /**
     * Returns a new builder on each call. Its fields start from Java defaults, not from this
     * class's field initializers.
     */
    public static TransactionEntity.TransactionEntityBuilder builder() {
        return new TransactionEntity.TransactionEntityBuilder();
    }
    /**
     * Replaces the whole list reference; passing null makes getCartVats() return null.
     */
    public void setCartVats(List<TransactionVatEntity> cartVats) {
        this.cartVats = cartVats;
    }

    public void setCashInOut(CashInOutRequest cashInOut) {
        this.cashInOut = cashInOut;
    }

    /**
     * Declared below its setter, which Java allows. The full constructor takes it as its
     * second-to-last argument.
     */
    private CashInOutRequest cashInOut;

    /**
     * Starts as NEW only for the no-argument constructor. The builder's own field has no
     * initializer, so build() without transactionSyncStatus(...) passes null and this ends up
     * null.
     */
    private TransactionSyncStatus transactionSyncStatus = TransactionSyncStatus.NEW;

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public void setCashRegisterName(String cashRegisterName) {
        this.cashRegisterName = cashRegisterName;
    }

    public void setChangeMoney(BigDecimal changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setDiscountAmount(BigDecimalWrapper discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(BigDecimalWrapper discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * TransactionDao.add calls this with 0 before saving.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * The setter names drop the is prefix, while the getters isParkSale() and isTestData() and the
     * matching builder methods keep it.
     */
    public void setParkSale(boolean parkSale) {
        isParkSale = parkSale;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public void setReceivedMoney(BigDecimal receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public void setSaleAgentFirstName(String saleAgentFirstName) {
        this.saleAgentFirstName = saleAgentFirstName;
    }

    public void setSaleAgentId(Long saleAgentId) {
        this.saleAgentId = saleAgentId;
    }

    public void setSaleAgentLastName(String saleAgentLastName) {
        this.saleAgentLastName = saleAgentLastName;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setTax(BigDecimalWrapper tax) {
        this.tax = tax;
    }

    public void setTestData(boolean testData) {
        isTestData = testData;
    }

    public void setTotalGross(BigDecimalWrapper totalGross) {
        this.totalGross = totalGross;
    }

    public void setTotalNet(BigDecimalWrapper totalNet) {
        this.totalNet = totalNet;
    }

    /**
     * Accepts any int, with no range check.
     */
    public void setTransactionState(int transactionState) {
        this.transactionState = transactionState;
    }

    /**
     * Null is accepted and replaces the NEW default.
     */
    public void setTransactionSyncStatus(TransactionSyncStatus transactionSyncStatus) {
        this.transactionSyncStatus = transactionSyncStatus;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Assigns all thirty values as given, with no null checks or defaults, so a null currency or
     * sync status stays null. TransactionEntityBuilder.build() calls this by position, so the
     * parameter order must stay in step with it. Several neighbouring parameters share a type,
     * such as the BigDecimalWrapper run from discountValue to totalNet, so a swapped order would
     * still compile.
     */
    public TransactionEntity(long id, Long saleAgentId, String saleAgentFirstName, String saleAgentLastName, Long customerId, String customerName, Long companyId, String cashRegisterId, String cashRegisterName, Integer storeId, String currency, DiscountType discountType, BigDecimalWrapper discountValue, BigDecimalWrapper discountAmount, BigDecimalWrapper totalGross, BigDecimalWrapper totalNet, BigDecimal receivedMoney, BigDecimal changeMoney, int transactionState, String transactionTime, String transactionType, BigDecimalWrapper tax, List<TransactionVatEntity> cartVats, String uuid, String customerUuid, boolean isTestData, boolean isParkSale, String promotionText, CashInOutRequest cashInOut, TransactionSyncStatus transactionSyncStatus) {
        this.id = id;
        this.saleAgentId = saleAgentId;
        this.saleAgentFirstName = saleAgentFirstName;
        this.saleAgentLastName = saleAgentLastName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.companyId = companyId;
        this.cashRegisterId = cashRegisterId;
        this.cashRegisterName = cashRegisterName;
        this.storeId = storeId;
        this.currency = currency;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.totalGross = totalGross;
        this.totalNet = totalNet;
        this.receivedMoney = receivedMoney;
        this.changeMoney = changeMoney;
        this.transactionState = transactionState;
        this.transactionTime = transactionTime;
        this.transactionType = transactionType;
        this.tax = tax;
        this.cartVats = cartVats;
        this.uuid = uuid;
        this.customerUuid = customerUuid;
        this.isTestData = isTestData;
        this.isParkSale = isParkSale;
        this.promotionText = promotionText;
        this.cashInOut = cashInOut;
        this.transactionSyncStatus = transactionSyncStatus;
    }

    /**
     * Leaves currency as CHF and transactionSyncStatus as NEW, every other object reference null,
     * id and transactionState 0, and both flags false; the setters fill in the rest.
     */
    public TransactionEntity() {
    }

    public long getId() {
        return id;
    }

    public Long getSaleAgentId() {
        return saleAgentId;
    }

    public String getSaleAgentFirstName() {
        return saleAgentFirstName;
    }

    public String getSaleAgentLastName() {
        return saleAgentLastName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCashRegisterId() {
        return cashRegisterId;
    }

    public String getCashRegisterName() {
        return cashRegisterName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getCurrency() {
        return currency;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public BigDecimalWrapper getDiscountValue() {
        return discountValue;
    }

    public BigDecimalWrapper getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimalWrapper getTotalGross() {
        return totalGross;
    }

    public BigDecimalWrapper getTotalNet() {
        return totalNet;
    }

    public BigDecimal getReceivedMoney() {
        return receivedMoney;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public int getTransactionState() {
        return transactionState;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public BigDecimalWrapper getTax() {
        return tax;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TransactionVatEntity> getCartVats() {
        return cartVats;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public boolean isTestData() {
        return isTestData;
    }

    public boolean isParkSale() {
        return isParkSale;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public CashInOutRequest getCashInOut() {
        return cashInOut;
    }

    /**
     * Null if the entity came from the builder without a sync status, or if null was set.
     */
    public TransactionSyncStatus getTransactionSyncStatus() {
        return transactionSyncStatus;
    }

    /**
     * Mirrors every field of the entity, and each chained method stores one value and returns the
     * same builder. Unlike the entity, its currency and transactionSyncStatus have no initial
     * values, so leaving them unset gives null in the built entity instead of CHF and NEW.
     */
    public static class TransactionEntityBuilder {
        private long id;
        private Long saleAgentId;
        private String saleAgentFirstName;
        private String saleAgentLastName;
        private Long customerId;
        private String customerName;
        private Long companyId;

        private String cashRegisterId;
        private String cashRegisterName;

        private Integer storeId;

        private String currency;
        private DiscountType discountType;
        private BigDecimalWrapper discountValue;
        private BigDecimalWrapper discountAmount;

        private BigDecimalWrapper totalGross;
        private BigDecimalWrapper totalNet;
        private BigDecimal receivedMoney;
        private BigDecimal changeMoney;


        private int transactionState;


        private String transactionTime;
        private String transactionType;
        private BigDecimalWrapper tax;
        private List<TransactionVatEntity> cartVats;

        private String uuid;
        private String customerUuid;
        private boolean isTestData;
        private boolean isParkSale;
        private String promotionText;
        private CashInOutRequest cashInOut;
        private TransactionSyncStatus transactionSyncStatus;

        TransactionEntityBuilder() {
        }

        /**
         * Makes a new entity from the current values on each call. The builder keeps those values,
         * so a second build() gives another entity that shares the same list and object
         * references. For example, builder().uuid("a").build() yields id 0, transactionState 0,
         * currency null and transactionSyncStatus null.
         */
        public TransactionEntity build() {
            return new TransactionEntity(this.id, this.saleAgentId, this.saleAgentFirstName, this.saleAgentLastName, this.customerId, this.customerName, this.companyId, this.cashRegisterId, this.cashRegisterName, this.storeId, this.currency, this.discountType, this.discountValue, this.discountAmount, this.totalGross, this.totalNet, this.receivedMoney, this.changeMoney, this.transactionState, this.transactionTime, this.transactionType, this.tax, this.cartVats, this.uuid, this.customerUuid, this.isTestData, this.isParkSale, this.promotionText, this.cashInOut, this.transactionSyncStatus);
        }

        public TransactionEntity.TransactionEntityBuilder cartVats(List<TransactionVatEntity> cartVats) {
            this.cartVats = cartVats;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder cashInOut(CashInOutRequest cashInOut) {
            this.cashInOut = cashInOut;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder cashRegisterId(String cashRegisterId) {
            this.cashRegisterId = cashRegisterId;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder cashRegisterName(String cashRegisterName) {
            this.cashRegisterName = cashRegisterName;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder changeMoney(BigDecimal changeMoney) {
            this.changeMoney = changeMoney;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder companyId(Long companyId) {
            this.companyId = companyId;
            return this;
        }

        /**
         * The built entity has currency CHF only if CHF is passed here.
         */
        public TransactionEntity.TransactionEntityBuilder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder customerId(Long customerId) {
            this.customerId = customerId;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder customerName(String customerName) {
            this.customerName = customerName;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder customerUuid(String customerUuid) {
            this.customerUuid = customerUuid;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder discountAmount(BigDecimalWrapper discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder discountType(DiscountType discountType) {
            this.discountType = discountType;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder discountValue(BigDecimalWrapper discountValue) {
            this.discountValue = discountValue;
            return this;
        }

        /**
         * TransactionDao.add overwrites this value with 0 whenever the built entity goes through
         * add.
         */
        public TransactionEntity.TransactionEntityBuilder id(long id) {
            this.id = id;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder isParkSale(boolean isParkSale) {
            this.isParkSale = isParkSale;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder isTestData(boolean isTestData) {
            this.isTestData = isTestData;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder promotionText(String promotionText) {
            this.promotionText = promotionText;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder receivedMoney(BigDecimal receivedMoney) {
            this.receivedMoney = receivedMoney;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder saleAgentFirstName(String saleAgentFirstName) {
            this.saleAgentFirstName = saleAgentFirstName;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder saleAgentId(Long saleAgentId) {
            this.saleAgentId = saleAgentId;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder saleAgentLastName(String saleAgentLastName) {
            this.saleAgentLastName = saleAgentLastName;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder storeId(Integer storeId) {
            this.storeId = storeId;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder tax(BigDecimalWrapper tax) {
            this.tax = tax;
            return this;
        }

        @Override
        public String toString() {
            // Prints every field value, including names and amounts, plus the toString output of
            // nested objects such as cartVats and cashInOut.
            return "TransactionEntity.TransactionEntityBuilder(id=" + this.id + ", saleAgentId=" + this.saleAgentId + ", saleAgentFirstName=" + this.saleAgentFirstName + ", saleAgentLastName=" + this.saleAgentLastName + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", companyId=" + this.companyId + ", cashRegisterId=" + this.cashRegisterId + ", cashRegisterName=" + this.cashRegisterName + ", storeId=" + this.storeId + ", currency=" + this.currency + ", discountType=" + this.discountType + ", discountValue=" + this.discountValue + ", discountAmount=" + this.discountAmount + ", totalGross=" + this.totalGross + ", totalNet=" + this.totalNet + ", receivedMoney=" + this.receivedMoney + ", changeMoney=" + this.changeMoney + ", transactionState=" + this.transactionState + ", transactionTime=" + this.transactionTime + ", transactionType=" + this.transactionType + ", tax=" + this.tax + ", cartVats=" + this.cartVats + ", uuid=" + this.uuid + ", customerUuid=" + this.customerUuid + ", isTestData=" + this.isTestData + ", isParkSale=" + this.isParkSale + ", promotionText=" + this.promotionText + ", cashInOut=" + this.cashInOut + ", transactionSyncStatus=" + this.transactionSyncStatus + ")";
        }

        public TransactionEntity.TransactionEntityBuilder totalGross(BigDecimalWrapper totalGross) {
            this.totalGross = totalGross;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder totalNet(BigDecimalWrapper totalNet) {
            this.totalNet = totalNet;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder transactionState(int transactionState) {
            this.transactionState = transactionState;
            return this;
        }

        /**
         * The built entity's sync status is null unless this is called; NEW is not applied here.
         */
        public TransactionEntity.TransactionEntityBuilder transactionSyncStatus(TransactionSyncStatus transactionSyncStatus) {
            this.transactionSyncStatus = transactionSyncStatus;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder transactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder transactionType(String transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        public TransactionEntity.TransactionEntityBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
