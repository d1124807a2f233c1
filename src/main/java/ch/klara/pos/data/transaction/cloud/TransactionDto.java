/*
 * Holds one transaction as received from the cloud API, shaped for Gson: each JSON key fills the
 * field of the same name, except turnover, which is read from "turnOver". TransactionMapperImpl
 * reads it only through its getters and turns it into a TransactionHistory. On that path it
 * converts the string-typed discount, payment and transaction types into enums and wraps each
 * money amount. Field initializers give defaults that stay in place for keys the payload leaves
 * out, because Gson builds the object through its no-argument constructor. The setters let code
 * fill the object as well.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.saletransactiondetail.PaymentDto;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.domain.model.param.TransactionType;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import static java.math.BigDecimal.ZERO;

public class TransactionDto {
    private long id;
    private long saleAgentId;
    private long customerId;
    private String saleAgentFirstName;
    private String saleAgentLastName;
    private int numOfSalesAgents;
    /**
     * Kept as the enum constant's name, not the enum, and EnumMapper.toDiscountType turns it back
     * into a DiscountType. It defaults to PERCENTAGE when the payload carries no discount type.
     */
    private String discountType= DiscountType.PERCENTAGE.name();
    /**
     * The discount and the totals start at ZERO instead of null, so a payload without them still
     * maps to concrete amounts.
     */
    private BigDecimal discountValue = ZERO;
    private BigDecimal discountAmount = ZERO;
    private BigDecimal totalGross = ZERO;
    private BigDecimal totalNet = ZERO;
    private BigDecimal tax = ZERO;
    /**
     * Unlike the totals above, change and received money have no default and are null when the
     * payload leaves them out; the mapper hands them to toBigDecimalWrapper as they are.
     */
    private BigDecimal changeMoney;
    private BigDecimal receivedMoney;
    private long timestamp;
    private String customerName;
    /**
     * A name that EnumMapper.toPaymentType resolves; unlike discountType it has no default, so it
     * is null when absent.
     */
    private String paymentType;
    /**
     * Binds the JSON key "turnOver" to this field, whose Java name differs in case; if the
     * annotation value stops matching the payload key, Gson skips the key and turnover stays at
     * ZERO.
     */
    @SerializedName("turnOver")
    private BigDecimal turnover = ZERO;
    private BigDecimal cashBalance = ZERO;
    /**
     * Stored as a TransactionType name and resolved by EnumMapper.toTransactionType; it defaults
     * to SALE when the payload gives none.
     */
    private String transactionType = TransactionType.SALE.name();
    private String uuid;
    /**
     * Per-payment details, null when the key is absent; the mapper then passes null on rather than
     * an empty list.
     */
    private List<PaymentDto> payments;
    private String promotionText;
    /**
     * Held as the enum itself, unlike the string-typed fields, so Gson converts it by constant
     * name and the mapper copies it without EnumMapper.
     */
    private CashInOutSourceType cashInOutType;
    /**
     * The four cashType name fields are plain strings copied unchanged into TransactionHistory,
     * with no lookup.
     */
    private String cashTypeBankAccountShortName;
    private String cashTypeCashAccountName;
    private String cashTypeEmployeeFirstName;
    private String cashTypeEmployeeLastName;

    /**
     * Setters and getters below are plain field access with no checks; passing null to a setter
     * replaces a ZERO default with null.
     */
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setCashInOutType(CashInOutSourceType cashInOutType) {
        this.cashInOutType = cashInOutType;
    }

    public void setCashTypeBankAccountShortName(String cashTypeBankAccountShortName) {
        this.cashTypeBankAccountShortName = cashTypeBankAccountShortName;
    }

    public void setCashTypeCashAccountName(String cashTypeCashAccountName) {
        this.cashTypeCashAccountName = cashTypeCashAccountName;
    }

    public void setCashTypeEmployeeFirstName(String cashTypeEmployeeFirstName) {
        this.cashTypeEmployeeFirstName = cashTypeEmployeeFirstName;
    }

    public void setCashTypeEmployeeLastName(String cashTypeEmployeeLastName) {
        this.cashTypeEmployeeLastName = cashTypeEmployeeLastName;
    }

    public void setChangeMoney(BigDecimal changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumOfSalesAgents(int numOfSalesAgents) {
        this.numOfSalesAgents = numOfSalesAgents;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPayments(List<PaymentDto> payments) {
        this.payments = payments;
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

    public void setSaleAgentId(long saleAgentId) {
        this.saleAgentId = saleAgentId;
    }

    public void setSaleAgentLastName(String saleAgentLastName) {
        this.saleAgentLastName = saleAgentLastName;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalGross(BigDecimal totalGross) {
        this.totalGross = totalGross;
    }

    public void setTotalNet(BigDecimal totalNet) {
        this.totalNet = totalNet;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTurnover(BigDecimal turnover) {
        this.turnover = turnover;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getId() {
        return id;
    }

    public long getSaleAgentId() {
        return saleAgentId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getSaleAgentFirstName() {
        return saleAgentFirstName;
    }

    public String getSaleAgentLastName() {
        return saleAgentLastName;
    }

    public int getNumOfSalesAgents() {
        return numOfSalesAgents;
    }

    public String getDiscountType() {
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

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public BigDecimal getReceivedMoney() {
        return receivedMoney;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public BigDecimal getTurnover() {
        return turnover;
    }

    public BigDecimal getCashBalance() {
        return cashBalance;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<PaymentDto> getPayments() {
        return payments;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public String getCashTypeBankAccountShortName() {
        return cashTypeBankAccountShortName;
    }

    public String getCashTypeCashAccountName() {
        return cashTypeCashAccountName;
    }

    public String getCashTypeEmployeeFirstName() {
        return cashTypeEmployeeFirstName;
    }

    public String getCashTypeEmployeeLastName() {
        return cashTypeEmployeeLastName;
    }

    public CashInOutSourceType getCashInOutType() {
        return cashInOutType;
    }
}
