/*
 * Use case that passes a Payment to SaleTransactionRepository's reprint-match check and emits the
 * Long result the repository produces. It runs on the executor bound under "prioritize".
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckPaymentTicketReprintExisted extends UseCase<Long, Payment> {

    private SaleTransactionRepository saleTransactionRepository;

    /**
     * Replaces the repository set by the constructor. The field is read when the observable is
     * built, so only executions started after this call use the new repository.
     */
    public void setSaleTransactionRepository(SaleTransactionRepository saleTransactionRepository) {
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Inject
    protected CheckPaymentTicketReprintExisted(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SaleTransactionRepository saleTransactionRepository) {
        super(threadExecutor, postExecutionThread);

        this.saleTransactionRepository = saleTransactionRepository;
    }

    /**
     * Passes the payment through unchanged; no null check is done here.
     */
    @Override
    protected Observable<Long> buildUseCaseObservable(Payment payment) {
        return this.saleTransactionRepository.checkExistAnyTransactionMatchWithPaymentTicketReprint(payment);
    }

}
