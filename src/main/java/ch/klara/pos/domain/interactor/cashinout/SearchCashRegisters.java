/*
 * Use case that looks up cash registers matching a search string in local storage and returns them
 * as an RxJava Observable. The thread executor and post-execution thread go to the UseCase base
 * class, and the repository answers the query.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchCashRegisters extends UseCase<List<CashRegister>, String> {

    private final CashRegisterRepository repository;
    private final SearchInputRule searchInputRule;

    /**
     * Package-private, so code outside this package obtains instances through dependency injection
     * instead of calling this constructor.
     */
    @Inject
    /* package */ SearchCashRegisters(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      CashRegisterRepository repository,
                                      SearchInputRule searchInputRule) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.searchInputRule = searchInputRule;
    }

    @Override
    protected Observable<List<CashRegister>> buildUseCaseObservable(String search) {
        // The search string reaches the repository unchanged; matching, including empty or null
        // input, is decided there.
        return repository.getCashRegistersFromLocal(search);
    }
}
