/*
 * Exposes the filter repository's getFilters as a UseCase with no parameter that emits lists of
 * Filter. Its constructor is public, so besides injection it can also be built directly with a
 * thread executor, post-execution thread and repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.Filter;
import ch.klara.pos.domain.repository.FilterRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFilter extends UseCase<List<Filter>, Void> {

    private final FilterRepository filterRepository;

    @Inject
    public GetFilter(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FilterRepository filterRepository) {
        super(threadExecutor, postExecutionThread);
        this.filterRepository = filterRepository;
    }

    @Override
    protected Observable<List<Filter>> buildUseCaseObservable(Void params) {
        // The params argument is unused; the repository's Observable is returned without change.
        return this.filterRepository.getFilters();
    }
}
