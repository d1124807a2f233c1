/*
 * Fetches the details of a sale transaction. It passes a SaleTransactionDetailParam to the sale
 * transaction repository and returns that repository's Observable unchanged. The thread executor
 * and post-execution thread go to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.param.SaleTransactionDetailParam;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaleTransactionDetailUseCase extends UseCase<SaleTransactionDetail, SaleTransactionDetailParam> {

    /**
     * Final and set once in the constructor; this use case reads sale transaction details only
     * from it.
     */
    private final SaleTransactionRepository saleTransactionRepository;

    @Inject
    protected SaleTransactionDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                           SaleTransactionRepository saleTransactionRepository) {

        // The base-class call must come first in a Java constructor, so the repository is assigned
        // after it.
        super(threadExecutor, postExecutionThread);
        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Override
    protected Observable<SaleTransactionDetail> buildUseCaseObservable(SaleTransactionDetailParam param) {
        // The param object is passed through untouched, so its fields and any null handling are
        // interpreted by the repository.
        return this.saleTransactionRepository.getDetailSaleTransaction(param);
    }
}
