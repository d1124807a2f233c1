/*
 * Use case that syncs transactions and, after that sync finishes, starts a resend of offline
 * emails as a side step. The returned observable is the base transaction repository's sync stream
 * with a completion hook attached. Its Boolean values and errors therefore reach subscribers
 * unchanged, while the email resend starts only when the sync ends normally.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.BaseTransactionRepository;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncTransactions extends UseCase<Boolean, Void> {

    private final BaseTransactionRepository transactionRepository;
    private final SaleTransactionRepository saleTransactionRepository;

    @Inject
    protected SyncTransactions(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               BaseTransactionRepository transactionRepository,
                               InventoryTransactionRepository repository,
                               SaleTransactionRepository saleTransactionRepository) {
        // UseCase receives the scheduling dependencies. The base and sale transaction repositories
        // are the only state kept here.
        super(threadExecutor, postExecutionThread);
        this.transactionRepository = transactionRepository;
        this.saleTransactionRepository = saleTransactionRepository;
    }

    /**
     * If syncTransaction ends in an error, doOnComplete never fires and no resend starts. Every
     * subscription that completes starts its own resend, so subscribing twice triggers two
     * resends. The hook runs before the downstream onComplete is delivered.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return transactionRepository.syncTransaction()
                .doOnComplete(() -> {
                    // This subscription is fire-and-forget: its Disposable is discarded, its
                    // outcome does not reach the caller (errors are ignored), and it runs on
                    // whatever scheduler the repository uses.
                    saleTransactionRepository.reSendOfflineEmail().subscribe(result -> { }, throwable -> { });
                });
    }
}
