/*
 * Synchronises the article list through the product repository as a UseCase with a Boolean result.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncArticleList extends UseCase<Boolean, String> {
    private final ProductRepository productRepository;

    @Inject
    SyncArticleList(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    /**
     * Returns the repository's sync stream unchanged, so its Boolean values, errors and completion
     * reach subscribers directly.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(String transactionId) {
        return productRepository.syncArticles();
    }
}
