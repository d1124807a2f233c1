/*
 * Holds one completed sale with its identifiers, agent, totals, payment, currency, nested VAT
 * lines and items, as input to SaleTransactionDetailMapper. Lombok supplies the setters, a builder
 * and a positional constructor, while the getters are written out by hand for the mapper to read.
 * The agent's first and last names stay separate here and are joined into one name during mapping.
 */
package ch.klara.pos.data.saletransactiondetail;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SaleTransactionDetailDto {

    /**
     * The primitive long ids and timestamp default to 0 when not set, unlike the BigDecimal and
     * list fields, which default to null.
     */
    private long transactionId;
    private String uuid;
    private long saleAgentId;
    private long customerId;
    private long timestamp;
    private BigDecimal totalNet;
    private BigDecimal totalGross;
    private String saleAgentFirstName;
    private String saleAgentLastName;
    private String paymentType;
    private String currency;
    public BigDecimal receivedMoney;
    public BigDecimal changeMoney;
    private List<CartVatDto> transactionVats;
    /**
     * When this holder goes through toSaleTransactionDetail, a null item list comes out as an
     * empty list.
     */
    private List<SaleTransactionItemDto> transactionItems;

    public long getTransactionId() {
        return transactionId;
    }

    public String getUuid() { return uuid; }

    public long getSaleAgentId() { return saleAgentId; }

    public long getCustomerId() { return customerId; }

    public long getTimestamp() {
        return timestamp;
    }

    public BigDecimal getTotalNet() {
        return totalNet;
    }

    public BigDecimal getTotalGross() {
        return totalGross;
    }

    public String getSaleAgentFirstName() {
        return saleAgentFirstName;
    }

    public String getSaleAgentLastName() {
        return saleAgentLastName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getReceivedMoney() {
        return receivedMoney;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public List<CartVatDto> getTransactionVats() {
        return transactionVats;
    }

    public List<SaleTransactionItemDto> getTransactionItems() {
        return transactionItems;
    }
}
