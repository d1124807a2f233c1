/*
 * Mutable holder for one sold line of a sale transaction, which SaleTransactionDetailMapperImpl
 * reads to build a SaleTransactionItem. Every field has a getter and a setter, and nothing is
 * validated. The mapper turns the BigDecimal amounts into wrappers and the discount type text into
 * an enum.
 */
package ch.klara.pos.data.saletransactiondetail;

import java.math.BigDecimal;

/**
 * Package-private, so only code in this package, such as the mapper, can refer to it.
 */
class SaleTransactionItemDto {
    private String saleAgentFirstName;
    private String saleAgentLastName;
    /**
     * Boxed, so a missing agent id stays null and is copied as null by the mapper.
     */
    private Long saleAgentId;
    /**
     * Quantity and the money and rate fields below may each be null; the mapper hands each one to
     * the wrapper mapper as it is.
     */
    private BigDecimal quantity;
    private String articleNumber;
    private String articleName;
    private BigDecimal price;
    private BigDecimal vatRate;
    private BigDecimal discountValue;
    private BigDecimal discountAmount;
    private BigDecimal totalGross;
    private BigDecimal totalNet;
    /**
     * Kept as text. The mapper converts it with Enum.valueOf, so it must be null or an exact
     * DiscountType constant name, otherwise mapping throws IllegalArgumentException.
     */
    private String discountType;
    /**
     * Primitive, so it is 0 when never set and can never be null.
     */
    private long order;

    public String getSaleAgentFirstName() {
        return saleAgentFirstName;
    }

    public String getSaleAgentLastName() {
        return saleAgentLastName;
    }

    public Long getSaleAgentId() {
        return saleAgentId;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getArticleName() {
        return articleName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getVatRate() {
        return vatRate;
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

    public String getDiscountType() {
        return discountType;
    }

    public long getOrder() {
        return order;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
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

    public void setOrder(long order) {
        this.order = order;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setSaleAgentFirstName(String saleAgentFirsName) {
        this.saleAgentFirstName = saleAgentFirsName;
    }

    public void setSaleAgentId(Long saleAgentId) {
        this.saleAgentId = saleAgentId;
    }

    public void setSaleAgentLastName(String saleAgentLastName) {
        this.saleAgentLastName = saleAgentLastName;
    }

    public void setTotalGross(BigDecimal totalGross) {
        this.totalGross = totalGross;
    }

    public void setTotalNet(BigDecimal totalNet) {
        this.totalNet = totalNet;
    }

    public void setVatRate(BigDecimal vatRate) {
        this.vatRate = vatRate;
    }
}
