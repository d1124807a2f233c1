/*
 * Article variant lookup that runs on the ThreadExecutor bound under the name prioritize. It wraps
 * the parent observable in a second map with the same emptiness rule. Because the parent already
 * ends the stream on an empty list, any list reaching this map is non-empty and passes through
 * unchanged. Its subscribers therefore see the same values and errors as the parent's.
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetVariantProducts extends GetVariantProducts {

    @Inject
    PrioritizedGetVariantProducts(@Named("prioritize") ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        VariantRepository variantRepository) {
        super(threadExecutor, postExecutionThread, variantRepository);
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetVariantProductParam params) {
        // super runs the parent's repository query and the parent's empty check before this map
        // sees any list.
        return super.buildUseCaseObservable(params)
                .map(articleList -> {
                    if (articleList.isEmpty()) {
                        throw new UnfinishedFirstArticleSyncException();
                    }
                    return articleList;
                });
    }
}
