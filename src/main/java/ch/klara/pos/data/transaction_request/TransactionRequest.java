/*
 * Holds one point-of-sale transaction that Gson maps to JSON: who sold it, the customer, store and
 * register, discount, totals and change, payments, VAT lines and items, plus local bookkeeping
 * such as localId and sync status. Instances come either from the Lombok builder, which feeds the
 * all-arguments constructor, or from the no-arguments constructor followed by setters. Both paths
 * start discountType at PERCENTAGE, currency at CHF and sync status at NEW. Three fields go out
 * under other JSON keys through Gson annotations, and getNumOfSalesAgents derives a count from the
 * item list rather than storing one.
 */
package ch.klara.pos.data.transaction_request;

import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;
import ch.klara.pos.domain.model.DiscountType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Builder;

@Builder
public class TransactionRequest {

    /**
     * Setters and getters are written out by hand and do no checking: each stores or returns the
     * given value or reference as is, so lists passed in stay shared with the caller and nulls are
     * accepted.
     */
    public void setTestData(boolean testData) {
        isTestData = testData;
    }

    public void setSaleAgentId(Long saleAgentId) {
        this.saleAgentId = saleAgentId;
    }

    public void setSaleAgentFirstName(String saleAgentFirstName) {
        this.saleAgentFirstName = saleAgentFirstName;
    }

    public void setSaleAgentLastName(String saleAgentLastName) {
        this.saleAgentLastName = saleAgentLastName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public void setCashRegisterName(String cashRegisterName) {
        this.cashRegisterName = cashRegisterName;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setTotalGross(BigDecimal totalGross) {
        this.totalGross = totalGross;
    }

    public void setTotalNet(BigDecimal totalNet) {
        this.totalNet = totalNet;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setReceivedMoney(BigDecimal receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public void setChangeMoney(BigDecimal changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setPayments(List<PaymentRequest> payments) {
        this.payments = payments;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    /**
     * Any int is accepted; no range of valid states is enforced here.
     */
    public void setTransactionState(int transactionState) {
        this.transactionState = transactionState;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setCartVats(List<TransactionVatRequest> cartVats) {
        this.cartVats = cartVats;
    }

    public void setArticles(List<TransactionItemRequest> articles) {
        this.articles = articles;
    }

    public void setTransactionSyncStatus(TransactionSyncStatus transactionSyncStatus) {
        this.transactionSyncStatus = transactionSyncStatus;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setParkSale(boolean parkSale) {
        isParkSale = parkSale;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public void setCashInOut(CashInOutRequest cashInOut) {
        this.cashInOut = cashInOut;
    }

    /**
     * Primitive, so it reads 0 until set, whereas the boxed ids below stay null when absent.
     */
    private long localId;
    private Long saleAgentId;
    private String saleAgentFirstName;
    private String saleAgentLastName;
    private Long customerId;
    private String customerName;
    private Long companyId;
    private String cashRegisterId;
    private String cashRegisterName;
    private Long storeId;
    @Builder.Default
    private DiscountType discountType = DiscountType.PERCENTAGE;
    private BigDecimal discountValue;
    private BigDecimal discountAmount;
    private BigDecimal totalGross;
    private BigDecimal totalNet;
    /**
     * Any string is accepted; CHF is used only when the builder or the no-arguments constructor
     * supplies the default.
     */
    @Builder.Default
    private String currency = "CHF";
    private BigDecimal receivedMoney;
    private BigDecimal changeMoney;
    private List<PaymentRequest> payments;
    /**
     * Appears as timestamp in JSON; kept as a string, so its format is whatever the caller sets.
     */
    @SerializedName("timestamp")
    private String transactionTime;
    @Expose
    private int transactionState;
    private String transactionType;
    private BigDecimal tax;
    /**
     * Goes out as transactionVats in JSON, one TransactionVatRequest per VAT line.
     */
    @SerializedName("transactionVats")
    private List<TransactionVatRequest> cartVats;

    /**
     * Goes out as transactionItems; getNumOfSalesAgents reads it and fails if it is null.
     */
    @SerializedName("transactionItems")
    private List<TransactionItemRequest> articles;

    /**
     * Starts at NEW; the enum type is marked deprecated.
     */
    @Builder.Default
    private TransactionSyncStatus transactionSyncStatus = TransactionSyncStatus.NEW;

    private String uuid;
    private String customerUuid;

    private boolean isTestData = false;

    /**
     * Gson uses the field names, including the is prefix, as JSON keys, while the accessors are
     * isParkSale() and isTestData().
     */
    private boolean isParkSale;

    private String promotionText;

    private CashInOutRequest cashInOut;

    /**
     * Lombok's build() calls a constructor taking every field in declaration order, so this
     * parameter list must keep matching the fields one for one; it assigns each argument as given,
     * nulls included, with no defaults applied.
     */
    public TransactionRequest(long localId, Long saleAgentId, String saleAgentFirstName, String saleAgentLastName,
                              Long customerId, String customerName, Long companyId, String cashRegisterId,
                              String cashRegisterName, Long storeId, DiscountType discountType, BigDecimal discountValue,
                              BigDecimal discountAmount, BigDecimal totalGross, BigDecimal totalNet, String currency,
                              BigDecimal receivedMoney, BigDecimal changeMoney, List<PaymentRequest> payments,
                              String transactionTime, int transactionState, String transactionType, BigDecimal tax,
                              List<TransactionVatRequest> cartVats, List<TransactionItemRequest> articles,
                              TransactionSyncStatus transactionSyncStatus, String uuid, String customerUuid,
                              boolean isTestData, boolean isParkSale, String promotionText, CashInOutRequest cashInOut) {
        this.localId = localId;
        this.saleAgentId = saleAgentId;
        this.saleAgentFirstName = saleAgentFirstName;
        this.saleAgentLastName = saleAgentLastName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.companyId = companyId;
        this.cashRegisterId = cashRegisterId;
        this.cashRegisterName = cashRegisterName;
        this.storeId = storeId;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.totalGross = totalGross;
        this.totalNet = totalNet;
        this.currency = currency;
        this.receivedMoney = receivedMoney;
        this.changeMoney = changeMoney;
        this.payments = payments;
        this.transactionTime = transactionTime;
        this.transactionState = transactionState;
        this.transactionType = transactionType;
        this.tax = tax;
        this.cartVats = cartVats;
        this.articles = articles;
        this.transactionSyncStatus = transactionSyncStatus;
        this.uuid = uuid;
        this.customerUuid = customerUuid;
        this.isTestData = isTestData;
        this.isParkSale = isParkSale;
        this.promotionText = promotionText;
        this.cashInOut = cashInOut;
    }

    public long getLocalId() {
        return localId;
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

    public Long getStoreId() {
        return storeId;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getTotalGross() {
        return totalGross;
    }

    public BigDecimal getTotalNet() {
        return totalNet;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getReceivedMoney() {
        return receivedMoney;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public List<PaymentRequest> getPayments() {
        return payments;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public int getTransactionState() {
        return transactionState;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public List<TransactionVatRequest> getCartVats() {
        return cartVats;
    }

    public List<TransactionItemRequest> getArticles() {
        return articles;
    }

    public TransactionSyncStatus getTransactionSyncStatus() {
        return transactionSyncStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public TransactionRequest() {
        this.discountType = DiscountType.PERCENTAGE;
        this.currency = "CHF";
        this.transactionSyncStatus = TransactionSyncStatus.NEW;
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
     * Counts distinct non-null sale agent ids across the items: agents 5, 5, null and 7 give 2.
     * The null filter keeps items without an agent from counting as one more agent, and an empty
     * list gives 0; a null articles list throws NullPointerException.
     */
    public int getNumOfSalesAgents() {
        return articles.stream()
                .filter(article -> article.getSaleAgentId() != null)
                .map(TransactionItemRequest::getSaleAgentId)
                .distinct()
                .collect(Collectors.toList())
                .size();
    }

}
