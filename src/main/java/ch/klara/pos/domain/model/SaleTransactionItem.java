/*
 * One sold line of a transaction, as listed in TransactionDetail.articles. It holds the article
 * name and number, price, quantity, discount, VAT rate, totals and sale agent.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleTransactionItem {

    private String articleName;
    private String articleNumber;
    private BigDecimalWrapper discountAmount;
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private BigDecimalWrapper price;
    private BigDecimalWrapper quantity;
    private String saleAgentFirstName;
    /**
     * Boxed, so a line without a sale agent id can hold null.
     */
    private Long saleAgentId;
    private String saleAgentLastName;
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private BigDecimalWrapper vatRate;
    private long order;
}
