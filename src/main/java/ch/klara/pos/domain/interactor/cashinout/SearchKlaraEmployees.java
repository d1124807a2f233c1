/*
 * Use case that looks up employees matching a search string in local storage and returns them as
 * an RxJava Observable. The thread executor and post-execution thread go to the UseCase base
 * class, and the repository answers the query.
 */
package ch.klara.pos.domain.interactor.cashinout;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchKlaraEmployees extends UseCase<List<KlaraEmployee>, String> {

    private final KlaraEmployeeRepository repository;
    private final SearchInputRule searchInputRule;

    /**
     * Package-private, so outside this package instances come through dependency injection, for
     * example via SearchKlaraEmployees_Factory.
     */
    @Inject
    /* package */ SearchKlaraEmployees(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       KlaraEmployeeRepository repository,
                                       SearchInputRule searchInputRule) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.searchInputRule = searchInputRule;
    }

    @Override
    protected Observable<List<KlaraEmployee>> buildUseCaseObservable(String search) {
        // The search string is passed on unchanged; matching, including empty or null input, is up
        // to the repository.
        return repository.getEmployeesFromLocal(search);
    }
}
