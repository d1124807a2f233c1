/*
 * Use case that emits one Boolean read from ProductRepository.isFirstSyncArticles and then
 * completes.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckFirstTimeSyncArticles extends UseCase<Boolean, Void> {

    final private ProductRepository productRepository;

    @Inject
    protected CheckFirstTimeSyncArticles(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        // Observable.just takes a value that is already computed, so the repository is read when
        // the observable is built, not on subscription. Every subscriber then sees that same
        // value.
        return Observable.just(productRepository.isFirstSyncArticles());
    }
}
