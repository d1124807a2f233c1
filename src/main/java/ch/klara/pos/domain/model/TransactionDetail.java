/*
 * Full detail of one transaction: sold lines, payments, VAT lines, totals, tax, received money and
 * change. It also holds the customer as an object and as id, name and uuid, the sale agent, and
 * the store, cash register, cash account and company it belongs to.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionDetail {

    private List<SaleTransactionItem> articles;
    private BigDecimalWrapper changeMoney;
    private String currency;
    private Customer customer;
    private long customerId;
    private String customerName;
    private BigDecimalWrapper discountAmount;
    private BigDecimalWrapper discountValue;
    private long id;
    /**
     * These are plain Payment entries, whereas TransactionHistory holds PaymentWithEnum entries
     * that can read the type as an enum.
     */
    private List<Payment> payments;
    private String promotionText;
    private BigDecimalWrapper receivedMoney;
    private String saleAgentFirstName;
    private long saleAgentId;
    private String saleAgentLastName;
    private BigDecimalWrapper tax;
    private long timestamp;
    private BigDecimalWrapper totalGross;
    private List<CartVat> transactionVats;
    private String uuid;
    private long cashAccountId;
    private long cashRegisterId;
    private String cashRegisterName;
    private long companyId;
    private String customerUuid;
    private PaymentType paymentType;
    private long storeId;
    private BigDecimalWrapper totalNet;
}
