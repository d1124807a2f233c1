/*
 * Use case that syncs filters and categories together and reports one Boolean per paired result.
 * Both repository sync observables are subscribed, and their emissions are combined pairwise, so
 * the caller sees true only when both sides report true.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.FilterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncFilterAndCategory extends UseCase<Boolean, Void> {

    private final FilterRepository filterRepository;
    private final CategoryRepository categoryRepository;

    @Inject
    SyncFilterAndCategory(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          FilterRepository filterRepository,
                          CategoryRepository categoryRepository) {
        super(threadExecutor, postExecutionThread);
        this.filterRepository = filterRepository;
        this.categoryRepository = categoryRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        // zip pairs the nth emission of each source: filters true with categories false yields
        // false, and only true with true yields true. The result completes once either source
        // completes after its last paired value, extra emissions from the longer source are
        // dropped, and an error from either source ends the combined stream with that error.
        return Observable.zip(
                filterRepository.syncFilters(),
                categoryRepository.syncCategories(),
                (filtersSynced, categoriesSynced) -> filtersSynced && categoriesSynced);
    }
}
