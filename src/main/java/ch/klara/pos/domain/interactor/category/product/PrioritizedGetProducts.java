/*
 * Variant of GetProducts whose executor is injected under the name "prioritize". It also turns an
 * empty result into an error while the repository reports the first article sync as unfinished.
 */
package ch.klara.pos.domain.interactor.category.product;

import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PrioritizedGetProducts extends GetProducts {

    @Inject
    PrioritizedGetProducts(@Named("prioritize")ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        ProductRepository categoryRepository) {
        super(threadExecutor, postExecutionThread, categoryRepository);
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable(GetProductParam params) {
        // An empty list throws UnfinishedFirstArticleSyncException, which map delivers as onError.
        // Non-empty lists, and empty ones once the first sync is over, pass through unchanged. The
        // && means isFirstSyncArticles is queried only for empty lists.
        return super.buildUseCaseObservable(params).map(products -> {
            if (products.isEmpty() && this.productRepository.isFirstSyncArticles()) {
                throw new UnfinishedFirstArticleSyncException();
            }

            return products;
        });
    }
}
