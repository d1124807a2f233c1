/*
 * Declares sale transaction operations: a history read by SaleTransactionParam, a detail read, and
 * receipt email sending with an offline resend. It also declares a plain save of the email
 * parameters, customer reassignment, and a payment update by long transaction id.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.SaleTransactionDetailParam;
import ch.klara.pos.domain.model.param.SaleTransactionParam;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;
import io.reactivex.Observable;
import java.util.List;

public interface SaleTransactionRepository {
    Observable<List<TransactionHistory>> getSaleTransactions(SaleTransactionParam param);

    Observable<SaleTransactionDetail> getDetailSaleTransaction(SaleTransactionDetailParam param);

    Observable<Boolean> sendEmail(SendReceiptEmailParam param);

    Observable<Boolean> reSendOfflineEmail();

    /**
     * A plain void call with no Observable, unlike sendEmail, which takes the same parameter type.
     */
    void saveReceiptEmail(SendReceiptEmailParam param);

    Observable<Boolean> updateTransactionCustomer(UpdateCustomerToTransaction.Param param);

    Observable<TransactionDetail> updatePaymentTransaction(long transactionId, Payment payment);

    /**
     * Takes a Payment and emits a Long result.
     */
    Observable<Long> checkExistAnyTransactionMatchWithPaymentTicketReprint(Payment payment);
}
