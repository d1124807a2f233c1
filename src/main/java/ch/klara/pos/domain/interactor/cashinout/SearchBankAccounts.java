/*
 * Use case that looks up bank accounts matching a search string in local storage and returns them
 * as an RxJava Observable. The UseCase base class is given the thread executor and post-execution
 * thread.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.repository.BankAccountRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchBankAccounts extends UseCase<List<BankAccount>, String> {

    private final BankAccountRepository repository;
    private final SearchInputRule searchInputRule;

    /**
     * Package-private, so code outside this package gets instances through dependency injection,
     * for example via SearchBankAccounts_Factory.
     */
    @Inject
    /* package */ SearchBankAccounts(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     BankAccountRepository repository,
                                     SearchInputRule searchInputRule) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.searchInputRule = searchInputRule;
    }

    @Override
    protected Observable<List<BankAccount>> buildUseCaseObservable(String search) {
        return repository.getBankAccountsFromLocal(search);
    }
}
