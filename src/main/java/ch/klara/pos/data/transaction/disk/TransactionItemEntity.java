/*
 * Holds the stored values of one transaction item: article identity and names, quantity, price,
 * discount, VAT, unit and sales-agent data. It can be filled through the builder, the
 * all-arguments constructor, or the no-arguments constructor plus setters. Every field has a
 * getter, and the class-level annotation gives every field a setter. Nothing here computes totals,
 * discounts or VAT.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.param.VatType;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The builder sets any field it is not given to the Java default: null for objects and lists, 0
 * for id, cartId, articleId and order, and false for the flags.
 */
@Builder
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TransactionItemEntity {

    public static final String ID_FIELD = "ID";

    @Getter
    private long id;

    @Getter
    private long cartId;

    @Getter
    private long articleId;

    @Getter
    private String giftCardId;

    @Getter
    private List<LocaleName> articleNames;

    @Getter
    private String articleNumber;

    @Getter
    private BigDecimal quantity;

    /**
     * Unit price, discount values and VAT figures are BigDecimalWrapper, while quantity and the
     * totals are plain BigDecimal, so the two groups are read and written as different types.
     */
    @Getter
    private BigDecimalWrapper price;

    @Getter
    private BigDecimal subTotal;

    @Getter
    private BigDecimal totalPrice;

    @Getter
    private BigDecimal totalNet;

    @Getter
    private BigDecimal totalGross;

    @Getter
    private String currency;

    @Getter
    private BigDecimalWrapper discountValue;

    @Getter
    private DiscountType discountType;

    @Getter
    private BigDecimalWrapper discountAmount;

    @Getter
    private BigDecimalWrapper discountPercentage;

    @Getter
    private BigDecimalWrapper vatRate;

    @Getter
    private BigDecimalWrapper vatAmount;

    @Getter
    private VatType vatType;

    @Getter
    private boolean useVat;

    @Getter
    private boolean reportingNetTaxRate;

    @Getter
    private String tags;

    @Getter
    private boolean sss1;

    @Getter
    private boolean sss2;

    @Getter
    private String vatCode;

    @Getter
    private String vatCase;

    @Setter
    @Getter
    private String articleType;

    @Getter
    private String unit;

    @Setter
    @Getter
    private long order;

    @Getter
    @Setter
    private List<ParkSaleItemVatEntity> parkSaleItemVatEntities;

    /**
     * Boxed Long, unlike the primitive ids above, so an item with no sale agent can hold null
     * here.
     */
    @Getter
    @Setter
    private Long saleAgentId;

    @Getter
    @Setter
    private String saleAgentFirstName;

    @Getter
    @Setter
    private String saleAgentLastName;
}
