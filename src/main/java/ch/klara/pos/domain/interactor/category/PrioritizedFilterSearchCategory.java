/*
 * Variant of the category search that runs on an executor bound under the name prioritize and
 * turns an empty result into an error while isFirstSyncArticles reports true. It reuses the
 * parent's search-key check and repository call, then maps each emitted list. Non-empty lists, and
 * empty lists when the flag is false, reach the subscriber unchanged.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.model.Category;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedFilterSearchCategory extends FilterSearchCategory {

    private final ProductRepository productRepository;

    @Inject
    PrioritizedFilterSearchCategory(@Named("prioritize") ThreadExecutor
                                            threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    CategoryRepository categoryRepository,
                                    ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread, categoryRepository);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<List<Category>> buildUseCaseObservable(FilterSearchCategoryParam params) {
        return super.buildUseCaseObservable(params)
                .map(categories -> {
                    // Because of the short-circuit, isFirstSyncArticles is consulted only for
                    // empty lists. Throwing inside map ends the stream with onError carrying
                    // UnfinishedFirstArticleSyncException instead of emitting the list: an empty
                    // list with the flag true errors, and an empty list with it false is emitted.
                    if (categories.isEmpty() && productRepository.isFirstSyncArticles()) {
                        throw new UnfinishedFirstArticleSyncException();
                    }
                    return categories;
                });
    }
}
