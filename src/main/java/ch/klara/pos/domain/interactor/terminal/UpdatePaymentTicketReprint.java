/*
 * Use case that hands a payment id and a Payment to the sale transaction repository and relays the
 * TransactionDetail Observable that the repository returns. Scheduling is left to the UseCase base
 * class, which receives the executor bound under the name prioritize.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdatePaymentTicketReprint extends UseCase<TransactionDetail, UpdatePaymentTicketReprint.Param> {

    private SaleTransactionRepository saleTransactionRepository;

    /**
     * Replaces the injected repository; only observables built after this call use the new one.
     */
    public void setSaleTransactionRepository(SaleTransactionRepository saleTransactionRepository) {
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Inject
    protected UpdatePaymentTicketReprint(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleTransactionRepository saleTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Override
    protected Observable<TransactionDetail> buildUseCaseObservable(Param param) {
        // A null Param throws NullPointerException here. An unset paymentId arrives as 0 and an
        // unset payment as null.
        return saleTransactionRepository.updatePaymentTransaction(param.paymentId, param.payment);
    }

    /**
     * Setter-only holder whose private fields are read directly by the enclosing class.
     */
    public static class Param {
        private Payment payment;
        private long paymentId;

        public void setPayment(Payment payment) {
            this.payment = payment;
        }

        public void setPaymentId(long paymentId) {
            this.paymentId = paymentId;
        }
    }
}
