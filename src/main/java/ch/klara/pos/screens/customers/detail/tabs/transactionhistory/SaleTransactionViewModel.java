/*
 * Holds one sale transaction from a customer's history as a mutable value. Lombok generates
 * getters, setters, a builder, both constructors and equals/hashCode, and equality compares every
 * field, including the payments list.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class SaleTransactionViewModel {
    private long id;
    private String uuid;
    private long saleAgentId;
    private long customerId;
    private String salesAgentName;
    private DiscountType discountType;

    /**
     * Builder.Default keeps this initializer for builder-made instances, so any amount the builder
     * never sets is zero rather than null.
     */
    @Builder.Default
    private BigDecimalWrapper discountValue = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper discountAmount = BigDecimalWrapper.ZERO;

    private String discount;

    @Builder.Default
    private BigDecimalWrapper totalGross = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper totalNet = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper tax = BigDecimalWrapper.ZERO;

    private String timestamp;
    private ArrayList<PaidViewModel> payments;
}
