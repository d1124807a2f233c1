/*
 * Use case that looks up cash accounts matching a search string in local storage and returns them
 * as an RxJava Observable. The thread executor and post-execution thread go to the UseCase base
 * class.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.repository.CashAccountRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchCashAccounts extends UseCase<List<CashAccount>, String> {

    private final CashAccountRepository repository;

    /**
     * Package-private, so outside this package instances come through dependency injection, for
     * example via SearchCashAccounts_Factory.
     */
    @Inject
    /* package */ SearchCashAccounts(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     CashAccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<CashAccount>> buildUseCaseObservable(String search) {
        // The search string is passed on unchanged; matching is up to the repository.
        return repository.getCashAccountsFromLocal(search);
    }
}
