/*
 * One row of the transaction history: transaction type, totals, turnover, tax, discount, payments,
 * and customer and sales agent details. For cash movements it also holds the source type and the
 * bank account, cash account or employee names, plus a synced flag.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.cashinout.CashInOutSourceType;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.param.TransactionType;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionHistory {

    private BigDecimalWrapper cashBalance;
    private CashInOutSourceType cashInOutType;
    private String cashTypeBankAccountShortName;
    private String cashTypeCashAccountName;
    private String cashTypeEmployeeFirstName;
    private String cashTypeEmployeeLastName;
    /**
     * Boxed like saleAgentId, so both can be null when no customer or agent is set.
     */
    private Long customerId;
    private String customerName;
    private BigDecimalWrapper discountAmount;
    private DiscountType discountType;
    private BigDecimalWrapper discountValue;
    private long id;
    private int numOfSalesAgents;
    /**
     * These are PaymentWithEnum entries, so each payment's type string can be read as a
     * PaymentType, with UNKNOWN for any string that matches no constant.
     */
    private List<PaymentWithEnum> payments;
    private String promotionText;
    private Long saleAgentId;
    private String salesAgentAvatarUrl;
    private String salesAgentFirstName;
    private String salesAgentLastName;
    private BigDecimalWrapper tax;
    private long timestamp;
    private BigDecimalWrapper totalGross;
    private BigDecimalWrapper totalNet;
    private TransactionType transactionType;
    private BigDecimalWrapper turnover;
    private String uuid;
    private boolean synced;
    private BigDecimalWrapper changeMoney;
    private PaymentType paymentType;
    private BigDecimalWrapper receivedMoney;
}
