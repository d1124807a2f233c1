/*
 * Use case that syncs cash accounts. It wraps the repository call that fetches them from the
 * server and writes them to local storage, and it returns that call's observable as its own.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CashAccountRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncCashAccounts extends UseCase<Boolean, Void> implements Freedom{

    private final CashAccountRepository repository;

    @Inject
    SyncCashAccounts(ThreadExecutor executor, PostExecutionThread thread,
                     CashAccountRepository repository){
        // The scheduling pieces go to UseCase. Only the repository stays on this class.
        super(executor, thread);
        this.repository = repository;
    }

    /**
     * The Void input plays no part. Whatever the repository observable emits, values or an error,
     * passes straight through.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return repository.getCashAccountsFromServerAndSaveToLocal();
    }
}
