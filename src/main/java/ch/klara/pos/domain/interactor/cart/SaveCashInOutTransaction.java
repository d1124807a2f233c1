/*
 * Use case that stores one CashInOut entry through CashInOutTransactionRepository.saveCashInOut
 * and emits the Long that call produces. It takes the plain, unnamed ThreadExecutor, unlike
 * SaveCart, which asks for "prioritize".
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.CashInOut;
import ch.klara.pos.domain.repository.CashInOutTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveCashInOutTransaction extends UseCase<Long, CashInOut> {
    private final CashInOutTransactionRepository cashInOutTransactionRepository;

    @Inject
    protected SaveCashInOutTransaction(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       CashInOutTransactionRepository cashInOutTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        this.cashInOutTransactionRepository = cashInOutTransactionRepository;
    }

    @Override
    protected Observable<Long> buildUseCaseObservable(CashInOut cashInOutList) {
        return cashInOutTransactionRepository.saveCashInOut(cashInOutList);
    }
}
