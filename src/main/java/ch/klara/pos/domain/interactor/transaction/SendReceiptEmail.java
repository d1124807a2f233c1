/*
 * Sends a receipt email through SaleTransactionRepository.sendEmail and passes its Boolean stream
 * on. If sending fails, the same parameter is handed to saveReceiptEmail.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendReceiptEmail extends UseCase<Boolean, SendReceiptEmailParam> {

    private final SaleTransactionRepository saleTransactionRepository;

	@Inject
    protected SendReceiptEmail(ThreadExecutor threadExecutor,
							   PostExecutionThread postExecutionThread,
							   SaleTransactionRepository saleTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(SendReceiptEmailParam param) {
        // doOnError only runs saveReceiptEmail as a side effect. The original error still reaches
        // the subscriber afterwards, and nothing here signals whether the save itself worked.
        return saleTransactionRepository
                .sendEmail(param)
                .doOnError(e -> saleTransactionRepository.saveReceiptEmail(param));

    }

}
