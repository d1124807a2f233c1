/*
 * Fetches the transaction history for sales matching a SaleTransactionParam. It asks the sale
 * transaction repository and returns that repository's Observable of a list unchanged. The thread
 * executor and post-execution thread go to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.SaleTransactionParam;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SaleTransactionUseCase extends UseCase<List<TransactionHistory>, SaleTransactionParam> {

    /**
     * Final and set once in the constructor; it is the only source of the history list.
     */
    private final SaleTransactionRepository saleTransactionRepository;

    @Inject
    protected SaleTransactionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     SaleTransactionRepository saleTransactionRepository) {
        super(threadExecutor, postExecutionThread);

        this.saleTransactionRepository = saleTransactionRepository;
    }

    @Override
    protected Observable<List<TransactionHistory>> buildUseCaseObservable(SaleTransactionParam saleTransactionParam) {
        // The param is forwarded as given. Paging, filtering and an empty result all come from the
        // repository's Observable, not from this class.
        return this.saleTransactionRepository.getSaleTransactions(saleTransactionParam);
    }
}
