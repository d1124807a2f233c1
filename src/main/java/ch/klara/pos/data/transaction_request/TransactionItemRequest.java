/*
 * Mutable Lombok bean for one sold line. It holds article identity and names, price and quantity,
 * VAT and discount figures, the derived totals, line flags and the sale agent who sold it. It has
 * no logic, so every total is whatever the caller stored.
 */
package ch.klara.pos.data.transaction_request;

import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.param.VatType;
import ch.klara.pos.domain.model.transaction.ArticleVat;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One sold line of a transaction, as sent to the server and kept locally until it is synced.
 * The VAT fields are cleared for lines that do not use VAT.
 */
@Getter
@Setter
@NoArgsConstructor
public class TransactionItemRequest {
    private long articleId;
    private String articleNumber;
    /**
     * One name per locale, rather than a single string.
     */
    private List<LocaleName> articleNames;
    private String giftCardId;
    private BigDecimal price;
    private String currency;
    private BigDecimal quantity;
    private BigDecimal vatRate;
    private VatType vatType;
    private BigDecimal vatAmount;
    private DiscountType discountType;
    private BigDecimal discountValue;
    private BigDecimal discountAmount;
    private BigDecimal discountPercentage;
    private BigDecimal subTotal;
    private BigDecimal totalPrice;
    private BigDecimal totalNet;
    private BigDecimal totalGross;
    /**
     * False for lines whose VAT fields are cleared, so readers should check it before trusting
     * vatRate, vatType or vatAmount.
     */
    private boolean useVat;
    private boolean reportingNetTaxRate;
    private String tags;
    private boolean sss1;
    private boolean sss2;
    private String vatCode;
    private String vatCase;
    private String articleType;
    private String unit;
    /**
     * Per-rate VAT detail for the line, kept beside the single vatRate and vatAmount.
     */
    private List<ArticleVat> articleVats;
    private long order;
    /**
     * Boxed so it can be null for a line with no sale agent; the agent's first and last name
     * travel with the id.
     */
    private Long saleAgentId;
    private String saleAgentFirstName;
    private String saleAgentLastName;
}
