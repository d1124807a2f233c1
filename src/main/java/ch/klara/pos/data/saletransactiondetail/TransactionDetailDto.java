/*
 * Holds one sale transaction as read from JSON: identifiers, money totals as BigDecimal, display
 * names, and nested lists of VAT lines, line items and payments. Lombok generates the
 * constructors, builder and accessors, and TransactionDetailMapperImpl reads the object only
 * through those getters to build the domain TransactionDetail.
 */
package ch.klara.pos.data.saletransactiondetail;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class TransactionDetailDto {
    private long id;

    private String uuid;

    private long companyId;

    private long storeId;

    private long cashRegisterId;

    private long cashAccountId;

    private long saleAgentId;

    private long customerId;

    private long timestamp;

    private BigDecimal totalNet;

    private BigDecimal totalGross;

    private BigDecimal tax;

    private BigDecimal discountValue;

    private BigDecimal discountAmount;

    private String cashRegisterName;

    private String customerName;

    private String customerUuid;

    private String saleAgentFirstName;

    private String saleAgentLastName;

    private String paymentType;

    private String currency;

    private String transactionType;

    public BigDecimal receivedMoney;

    public BigDecimal changeMoney;

    private String promotionText;

    private List<CartVatDto> transactionVats;

    /**
     * Gson fills this list from the JSON key transactionItems, so renaming the field does not
     * change the key. A missing key leaves the list null, and the mapper turns that into an empty
     * list.
     */
    @SerializedName("transactionItems")
    private List<SaleTransactionItemDto> articles;

    private List<PaymentDto> payments;
}
