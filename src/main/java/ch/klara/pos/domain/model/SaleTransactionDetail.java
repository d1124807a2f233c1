/*
 * Holds the details of one sale transaction: identifiers, agent and customer, totals, payment
 * type, currency, time, promotion text, cash amounts, VAT lines, items and payments.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates getters, setters, a builder, no-argument and all-argument constructors, and
 * equals and hashCode over every field.
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SaleTransactionDetail {
    private  long transactionId;
    private  String uuid;
    private  long saleAgentId;
    private long customerId;
    /**
     * Totals are kept as strings, unlike the received and change amounts.
     */
    private String totalNet;
    private String totalGross;
    private String salesAgentName;
    private String customerName;
    private PaymentType paymentType;
    private String currency;
    private String transactionTime;
    private String promotionText;
    private BigDecimalWrapper receivedMoney;
    private BigDecimalWrapper changeMoney;
    /**
     * Lists are stored as given, and may be null when built without them.
     */
    private List<CartVat> transactionVats;
    private List<SaleTransactionItem> transactionItems;
    private List<Payment> payments;

}
