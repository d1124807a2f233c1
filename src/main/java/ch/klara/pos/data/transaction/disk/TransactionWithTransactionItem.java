/*
 * Bundles one transaction with its item records and payment records; Lombok supplies the builder,
 * constructors and setters, and the three getters read them back.
 */
package ch.klara.pos.data.transaction.disk;

import ch.klara.pos.data.transaction.payment.PaymentEntity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionWithTransactionItem {
    private TransactionEntity transactionEntity;
    private List<TransactionItemEntity> cartItemList;
    private List<PaymentEntity> paymentList;

    public TransactionEntity getTransactionEntity() {
        return transactionEntity;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up here.
     */
    public List<TransactionItemEntity> getCartItemList() {
        return cartItemList;
    }

    public List<PaymentEntity> getPaymentList() {
        return paymentList;
    }
}
