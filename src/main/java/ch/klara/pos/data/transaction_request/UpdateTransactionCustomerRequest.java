/*
 * Request to set the customer on an existing transaction, pairing transactionId with the
 * customer's uuid, id and name. Instances come from the Lombok builder on the constructor, then
 * may be changed through setters; with no no-arguments constructor, every instance starts from
 * these four arguments.
 */
package ch.klara.pos.data.transaction_request;

import lombok.Builder;
import lombok.Setter;

@Setter
public class UpdateTransactionCustomerRequest {
    private String customerUuid;
    private long transactionId;
    private Long customerId;
    private String customerName;

    @Builder
    public UpdateTransactionCustomerRequest(String customerUuid, long transactionId, Long customerId, String customerName) {
        this.customerUuid = customerUuid;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.customerName = customerName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }
}
