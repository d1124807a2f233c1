/*
 * Exposes the cash-account repository's local read as a parameterless UseCase that emits lists of
 * CashAccount. The constructor passes both threading objects to the UseCase superclass and keeps
 * the repository for building the observable.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.repository.CashAccountRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetCashAccountsFromLocal extends UseCase<List<CashAccount>, Void> {

    private final CashAccountRepository repository;

    @Inject
    GetCashAccountsFromLocal(final ThreadExecutor threadExecutor,
                             final PostExecutionThread postExecutionThread,
                             final CashAccountRepository repository) {

        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<CashAccount>> buildUseCaseObservable(Void params) {
        // Returns the repository's Observable as-is, with no mapping or filtering; params is
        // ignored.
        return repository.getCashAccountsFromLocal();
    }
}
