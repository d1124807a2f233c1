/*
 * Declares payment writes and a lookup of payments by transaction id, all returning plain values
 * rather than reactive types.
 */
package ch.klara.pos.data.transaction.payment;

import java.util.List;

public interface PaymentDao {

    void insert(PaymentEntity... payment);

    void insert(List<PaymentEntity> payments);

    void update(PaymentEntity payment);

    void delete(long id);

    void delete();

    List<PaymentEntity> getPaymentWithTransactionId(long transactionId);
}
