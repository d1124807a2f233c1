/*
 * Carries values to the receipt printing code and computes nothing itself. It is usually built
 * with the Lombok builder, which uses the all-args constructor. That constructor covers only the
 * fields declared here, so the inherited BaseReceiptInfo details are not set through the builder.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What a sale receipt prints: the completed cart with its articles as the cart screen shows them,
 * its VAT lines and payments, on top of the shop details of BaseReceiptInfo.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BillPrint extends BaseReceiptInfo {
    private Long saleAgentId;
    private String saleAgentFirstName;
    private String saleAgentLastName;
    private Long customerId;
    private String customerName;
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private BigDecimalWrapper discountAmount;
    /**
     * Gross, net and tax are separate fields; nothing here checks that they add up.
     */
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private String currency;
    private BigDecimalWrapper tax;
    private List<CartVat> cartVats;
    private List<CartItemViewModel> articles;
    private String uuid;
    private List<Payment> payments;
    /**
     * Stays null unless set. The supportPromotion flag below is a primitive, so a builder call
     * that omits it leaves it false and no promotion is printed.
     */
    private String promotionText;
    /**
     * The promotion text is printed only when the receipt supports it and a text is set.
     */
    private boolean supportPromotion;
}
